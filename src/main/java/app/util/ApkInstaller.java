/*
 * Reads the app's own version name and launches the system package installer for an APK file. The
 * install path uses a FileProvider content URI on API 24 and above and a plain file URI below,
 * then starts a view activity for the APK MIME type.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ApkInstaller {
    public static String TAG = "n";

    //获取版本名称
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // The version name is returned as is, and null is returned if the package lookup
            // throws.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 安装apk
     */
    public static void installApk2(Context context, File file, String authority) {
        if (file == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This must come before the read-grant flag below, because setFlags replaces all flags and
        // would drop the grant if called afterwards. NEW_TASK lets a non-Activity context start
        // the installer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match a FileProvider configured for the app, with the file under
            // its configured paths, or getUriForFile throws.
            data = FileProvider.getUriForFile(context.getApplicationContext(), authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        AppLog.info(TAG, "installApk()");
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
