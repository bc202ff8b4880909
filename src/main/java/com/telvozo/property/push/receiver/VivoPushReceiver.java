/*
 * Vivo push receiver. A notification click forwards the "data" entry of the message params to
 * PushManager.onPushReceived with channel value 2 and source SYSTEM_NOTIFY. A new reg id is stored
 * as the vendor token before PushRegisteredEvent is posted.
 */
package com.telvozo.property.push.receiver;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import app.bus.EventBus;
import app.util.AppLog;
import shared.app.property.common.event.PushRegisteredEvent;
import app.push.PushManager;

import java.util.Map;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Map<String, String> params = msg.getParams();
        AppLog.info("PushMessageReceiver", "onNotificationMessageClicked() msg : " + JSON.toJSONString(params));
        // If the params map has no "data" key, null is passed on.
        String data = params.get("data");
        PushManager.getInstance().onPushReceived(data,
                2, context, "SYSTEM_NOTIFY");
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        PushManager.getInstance().setVendorToken(regId);
        EventBus.getDefault().post(new PushRegisteredEvent());
    }
}
