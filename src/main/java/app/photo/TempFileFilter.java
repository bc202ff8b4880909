/*
 * Accepts only files whose names begin with uCrop or luban, so a directory listing with this
 * filter yields just those files.
 */
package app.photo;

import java.io.File;
import java.io.FileFilter;

public final class TempFileFilter implements  FileFilter {
    @Override public boolean accept(File pathname) {
        return pathname.getName().startsWith("uCrop") || pathname.getName().startsWith("luban");
    }
}
