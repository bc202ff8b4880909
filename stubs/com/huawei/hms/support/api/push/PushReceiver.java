/*
 * Stand-in for Huawei HMS's com.huawei.hms.support.api.push.PushReceiver (HMS push 2.x): only the
 * members this app overrides. A plain BroadcastReceiver that turns these broadcasts into calls:
 *   com.huawei.android.push.intent.REGISTRATION  onToken(context, token, extras)
 *        extra "device_token": the token's UTF-8 bytes
 *   com.huawei.android.push.intent.RECEIVE       onPushMsg(context, bytes, extras)
 *        extra "msg_data": the pass-through message's bytes
 *   com.huawei.android.push.intent.CLICK         onEvent(context, event, extras)
 *        extra "event": "NOTIFICATION_OPENED" (default) or "NOTIFICATION_CLICK_BTN";
 *        the app reads "pushNotifyId" (int) and "pushMsg" (String)
 * Other actions (push state, delayed notify) have no callback here.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.Charset;

public abstract class PushReceiver extends BroadcastReceiver {

    public enum Event {
        NOTIFICATION_OPENED,
        NOTIFICATION_CLICK_BTN
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String action = intent.getAction();
        if ("com.huawei.android.push.intent.REGISTRATION".equals(action)) {
            byte[] token = intent.getByteArrayExtra("device_token");
            if (token != null) {
                onToken(context, new String(token, Charset.forName("UTF-8")), extras);
            }
        } else if ("com.huawei.android.push.intent.RECEIVE".equals(action)) {
            byte[] msg = intent.getByteArrayExtra("msg_data");
            if (msg != null) {
                onPushMsg(context, msg, extras);
            }
        } else if ("com.huawei.android.push.intent.CLICK".equals(action)) {
            onEvent(context, "NOTIFICATION_CLICK_BTN".equals(intent.getStringExtra("event"))
                    ? Event.NOTIFICATION_CLICK_BTN : Event.NOTIFICATION_OPENED, extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    /** Returns whether the message was handled. */
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
