/*
 * Xiaomi push receiver. Pass-through messages, notification arrivals and notification clicks all
 * forward the message content to PushManager.onPushReceived with channel value 2. The first two
 * are tagged MIPUSH and clicks are tagged SYSTEM_NOTIFY. A successful register command stores the
 * id as the channel token and posts PushRegisteredEvent, while command results and permission
 * requests are ignored.
 */
package com.telvozo.property.push.receiver;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.bus.EventBus;
import app.util.AppLog;
import shared.app.property.common.event.PushRegisteredEvent;
import app.push.PushManager;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {
    public String tag = "MiPushReceiver";
    /**
     * Set only by a successful register result, to the first command argument.
     */
    public String regId;


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        AppLog.error(tag, "receive xiaomi push :" + message.getContent());
        PushManager.getInstance().onPushReceived(
                message.getContent(), 2, context, "MIPUSH");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v(tag, "onNotificationMessageClicked is called. " + message.toString());
        PushManager.getInstance().onPushReceived(
                message.getContent(), 2, context, "SYSTEM_NOTIFY");
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(tag, "onNotificationMessageArrived is called. " + message.toString());
        PushManager.getInstance().onPushReceived(
                message.getContent(), 2, context, "MIPUSH");
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(tag, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument, or null when the list is null or empty; on success, that
        // null would become regId.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // A result code of 0 means success; any other code only logs a failure, and nothing is
            // stored or posted.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                AppLog.error(tag, "Register xiaomi push success :" + regId);
                PushManager.getInstance().setChannelToken(regId);
                EventBus.getDefault().post(new PushRegisteredEvent());
            } else {
                AppLog.error(tag, "Register xiaomi push fail");
            }
        }

    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {

    }
}
