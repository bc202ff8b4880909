/*
 * Huawei push receiver. A new token is stored through PushManager.setDeviceToken, and a
 * PushRegisteredEvent is then posted on EventBus. Each pass-through message is decoded as UTF-8
 * and handed to PushManager.onPushReceived with channel value 3 and source HWPUSH.
 */
package com.telvozo.property.push.receiver;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

import app.bus.EventBus;
import app.util.AppLog;
import shared.app.property.common.event.PushRegisteredEvent;
import app.push.PushManager;

public class HWPushReceiver extends PushReceiver {
    public static final String TAG = "HWPushReceiver";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        AppLog.error(TAG, "Register huawei push success :" + token);
        PushManager.getInstance().setDeviceToken(token);
        EventBus.getDefault().post(new PushRegisteredEvent());
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {

            String content = new String(msg, "UTF-8");
            AppLog.error(TAG, "receive huawei push :" + content);
            PushManager.getInstance().onPushReceived(content, 3, context, "HWPUSH");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false even after a successful hand-off; any exception from decoding or handling
        // is printed and swallowed first.
        return false;
    }
}
