/*
 * Handles Huawei notification events. Opening a notification or clicking one of its buttons logs
 * the notify id. For any event, a non-empty pushMsg extra has its wrapper trimmed and is passed to
 * PushManager.onPushReceived with channel value 2 and source SYSTEM_NOTIFY, after which the base
 * receiver's onEvent runs.
 */
package com.telvozo.property.push.receiver;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.support.api.push.PushReceiver;

import app.util.AppLog;
import app.push.PushManager;

/**
 * 华为点击离线推送 广播接收器
 */

public class HwPushNotifyDefineReceiver extends PushReceiver {

    public final String tag = HwPushNotifyDefineReceiver.class.getSimpleName();

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (PushReceiver.Event.NOTIFICATION_OPENED.equals(event)
                || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            AppLog.debug(tag, "onEvent() notify id : " + notifyId);
        }
        try {
            String msg = extras.getString("pushMsg");
            if (TextUtils.isEmpty(msg)) {
                // A missing or empty pushMsg returns here, so super.onEvent is skipped for that
                // event.
                return;
            }

            //华为点击离线推送保存的文本，可能带有 data={ } 外壳，需要去掉后才是 json
            String jsonData = msg;
            // A message shorter than ten characters makes substring throw; the catch logs it and
            // super.onEvent still runs. When the first ten characters contain "data", the first
            // ten and last three characters are cut and every backslash is removed. Otherwise only
            // the first and last character are dropped, so a 20-character message keeps 7 or 18
            // characters.
            String beginData = jsonData.substring(0, 10);    //截取前十位  ,判断是不是data{或data={
            if (beginData.contains("data")) {    //data{... ...}
                jsonData = jsonData.substring(10, jsonData.length() - 3).replace("\\","");
            } else {    //{... ...}
                jsonData = jsonData.substring(1, jsonData.length() - 1);
            }

            AppLog.info(tag, "onEvent()  data: " + jsonData);
            PushManager.getInstance().onPushReceived(jsonData, 2, context, "SYSTEM_NOTIFY");
        } catch (Exception e) {
            AppLog.error(tag, "var6.getMessage():" + e.getMessage());
        }
        super.onEvent(context, event, extras);
    }

}
