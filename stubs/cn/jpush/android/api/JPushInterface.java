/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface: only the members this app calls.
 * No network: init() gives the device a registration id made here (a random id kept in the
 * SharedPreferences file "jpush_stand_in") and tells the app's JPushMessageReceiver as the SDK
 * would: onRegister(id) the first time, then onConnected(true). See JPushMessageReceiver for the
 * broadcast it sends.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
            send(app, JPushMessageReceiver.EVENT_REGISTER, new Intent().putExtra(EXTRA_REGISTRATION_ID, id));
        }
        send(app, JPushMessageReceiver.EVENT_CONNECTED, new Intent().putExtra(EXTRA_CONNECTION_CHANGE, true));
    }

    /** The id init() made, or "" before the first init(). */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }

    private static void send(Context context, String event, Intent extras) {
        if (debugMode) {
            Log.d("JPush", "dispatch " + event);
        }
        Intent intent = new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtras(extras)
                .putExtra(JPushMessageReceiver.EXTRA_EVENT, event);
        context.sendBroadcast(intent);
    }
}
