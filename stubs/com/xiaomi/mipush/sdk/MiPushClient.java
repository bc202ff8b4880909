/*
 * Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushClient: only the members this app
 * calls. No network: registerPush() gives the device a registration id made here (a random id
 * kept in the SharedPreferences file "mipush_stand_in") and reports the "register" command to the
 * app's PushMessageReceiver (see there for the broadcast). Without an app id and key the
 * registration fails (result code 1) and no id is given.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

public final class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appID, String appToken) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, COMMAND_REGISTER);
        ArrayList<String> arguments = new ArrayList<>();
        if (TextUtils.isEmpty(appID) || TextUtils.isEmpty(appToken)) {
            intent.putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, 1L)
                    .putExtra(PushMessageReceiver.EXTRA_REASON, "appID or appToken is empty");
        } else {
            SharedPreferences prefs = app.getSharedPreferences("mipush_stand_in", Context.MODE_PRIVATE);
            String regId = prefs.getString("reg_id", "");
            if (regId.isEmpty()) {
                regId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("reg_id", regId).apply();
            }
            arguments.add(regId);
            intent.putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, 0L);
        }
        app.sendBroadcast(intent.putStringArrayListExtra(PushMessageReceiver.EXTRA_COMMAND_ARGUMENTS, arguments));
    }
}
