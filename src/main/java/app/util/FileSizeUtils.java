package app.util;

import java.io.File;

/**
 * 文件大小: a file's length in bytes, or the sum over a directory's contents.
 */
public class FileSizeUtils {

    public static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
