/*
 * Stand-in for AndPermission's com.yanzhenjie.permission.FileProvider: only the members this app
 * calls. getUriForFile delegates to the support library's FileProvider, so the authority must be
 * one the manifest declares.
 */
package com.yanzhenjie.permission;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider extends android.support.v4.content.FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return android.support.v4.content.FileProvider.getUriForFile(context, authority, file);
    }
}
