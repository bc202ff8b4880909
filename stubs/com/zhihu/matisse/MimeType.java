/*
 * Stand-in for Matisse's com.zhihu.matisse.MimeType (Matisse 0.5.x): only the members this app
 * calls. The picker asks the system for the MIME types of the chosen constants.
 */
package com.zhihu.matisse;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
