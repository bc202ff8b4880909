/*
 * Tells whether the device currently has a connected active network, using the system
 * ConnectivityManager.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 获取ConnectivityManager
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 判断网络当前是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo ni = getConnectivityManager(context).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // not connected.
        return ni != null && ni.isConnected();
    }
}
