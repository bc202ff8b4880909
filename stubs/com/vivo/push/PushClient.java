/*
 * Stand-in for vivo push's com.vivo.push.PushClient: only the members this app calls. No network:
 * on a vivo phone turnOnPush() answers 0 and gives the device a registration id made here (a
 * random id kept in the SharedPreferences file "vivo_push_stand_in"), sent to the app's
 * OpenClientPushMessageReceiver (see there for the broadcast); on other phones it answers 101 and
 * gives none, as vivo push works only on vivo's system.
 */
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class PushClient {

    private static PushClient instance;

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context;
    }

    /** One client per application (a new one for a new application, as in a new process). */
    public static synchronized PushClient getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushClient(app);
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            throw new IllegalStateException("PushClient.initialize() must be called first");
        }
        if (!"vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            if (listener != null) {
                listener.onStateChanged(101);
            }
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("vivo_push_stand_in", Context.MODE_PRIVATE);
        String regId = prefs.getString("reg_id", "");
        if (regId.isEmpty()) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", regId).apply();
        }
        if (listener != null) {
            listener.onStateChanged(0);
        }
        context.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_METHOD, "onReceiveRegId")
                .putExtra("reg_id", regId));
    }
}
