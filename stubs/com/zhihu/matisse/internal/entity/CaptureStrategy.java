/*
 * Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy: only the members this
 * app calls. Where camera photos go: the public Pictures directory (isPublic) or the app's own
 * external Pictures directory, in the sub-directory given; authority names the FileProvider that
 * shares the file with the camera app.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
