/*
 * Stand-in for vivo push's com.vivo.push.sdk.OpenClientPushMessageReceiver: only the members this
 * app overrides. A plain BroadcastReceiver for "com.vivo.pushclient.action.RECEIVE" whose extra
 * "method" names the call:
 *   "onReceiveRegId"                 onReceiveRegId(context, extra "reg_id")
 *   "onNotificationMessageClicked"   onNotificationMessageClicked(context, message); the
 *        message's params are the String values of the Bundle extra "params" (the app reads "data")
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_METHOD = "method";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        String method = intent.getStringExtra(EXTRA_METHOD);
        if ("onReceiveRegId".equals(method)) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        } else if ("onNotificationMessageClicked".equals(method)) {
            UPSNotificationMessage message = new UPSNotificationMessage();
            Bundle params = intent.getBundleExtra("params");
            if (params != null) {
                for (String key : params.keySet()) {
                    message.getParams().put(key, params.getString(key));
                }
            }
            onNotificationMessageClicked(context, message);
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
