/*
 * Stand-in for Huawei HMS Agent's com.huawei.android.hms.agent.HMSAgent (HMS push 2.x): only the
 * members this app calls. No network: getToken() gives the device a token made here (a random id
 * kept in the SharedPreferences file "hms_stand_in") and sends it, as HMS does, to the app's
 * PushReceiver: action "com.huawei.android.push.intent.REGISTRATION", extra "device_token" (the
 * token's UTF-8 bytes). Result codes: 0 success, -1000 when init() was not called.
 */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

import java.nio.charset.Charset;
import java.util.UUID;

public final class HMSAgent {

    private static final int SUCCESS = 0;
    private static final int NO_INIT = -1000;

    private static Application application;

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        application = app;
        return true;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) {
            handler.onConnect(application == null ? NO_INIT : SUCCESS);
        }
    }

    public static final class Push {

        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
            if (application == null) {
                if (handler != null) {
                    handler.onResult(NO_INIT);
                }
                return;
            }
            SharedPreferences prefs = application.getSharedPreferences("hms_stand_in", Context.MODE_PRIVATE);
            String token = prefs.getString("token", "");
            if (token.isEmpty()) {
                token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).apply();
            }
            if (handler != null) {
                handler.onResult(SUCCESS);
            }
            application.sendBroadcast(new Intent("com.huawei.android.push.intent.REGISTRATION")
                    .setPackage(application.getPackageName())
                    .putExtra("device_token", token.getBytes(Charset.forName("UTF-8"))));
        }
    }
}
