/*
 * JPush receiver. Custom messages and notification action-button clicks go to
 * PushManager.onPushReceived with channel value 1, tagged JPUSH and SYSTEM_NOTIFY respectively.
 * The connection callback stores the registration id and posts PushRegisteredEvent. Notification
 * arrival, opening and dismissal, command results and registration are only logged, while the tag,
 * alias, tag-check and mobile-number results just defer to the base class.
 */
package com.telvozo.property.push.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.bus.EventBus;
import app.util.AppLog;
import shared.app.property.common.event.PushRegisteredEvent;
import app.push.PushManager;

/**
 * 接收自定义消息、通知、通知点击事件等、tag alias 事件的的回调函数
 */
public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

        AppLog.error("JPushReceiver", "receive jiguang push :" + customMessage.message);
        PushManager.getInstance().onPushReceived(
                customMessage.message, 1, context, "JPUSH");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
		// Opening a notification is only logged; in this receiver, only the action-button path
		// below forwards a payload for a click.
		AppLog.error("JPushReceiver", "[onNotifyMessageOpened] " + notificationMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {

        AppLog.error("JPushReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");

        // Button clicks are tagged SYSTEM_NOTIFY, the same source the Huawei, Xiaomi and Vivo
        // click handlers use, but they keep JPush's channel value 1.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        PushManager.getInstance().onPushReceived(
                nActionExtra, 1, context, "SYSTEM_NOTIFY");

        if (nActionExtra == null) {
			AppLog.debug("JPushReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged here; it is stored in onConnected instead.
        AppLog.error("JPushReceiver", "[onRegister] " + registrationId);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        AppLog.error("JPushReceiver", "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        AppLog.error("JPushReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        AppLog.error("JPushReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        // This runs whatever the value of b is, so the registration id is read, stored and
        // announced even when b is false.
        AppLog.error("JPushReceiver", "Register jiguang push success :" + JPushInterface.getRegistrationID(context));
        PushManager.getInstance().setJpushRegistrationId(JPushInterface.getRegistrationID(context));
        EventBus.getDefault().post(new PushRegisteredEvent());

    }

}
