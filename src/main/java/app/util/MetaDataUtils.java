/*
 * Looks up a string value in the app's manifest meta-data by key.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataUtils {
    public static final String TAG = "k";

    public static String getMetaDataString(Context context, String key) {
        String ret = "";

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key yields "" rather than null. The same "" is returned when the package
            // lookup fails, after the key is logged.
            ret = appInfo.metaData.getString(key, "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            AppLog.error(TAG, "can find meta-data :" + key);
        }

        return ret;
    }

}
