/*
 * Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.PushMessageReceiver: only the members this
 * app overrides. A plain BroadcastReceiver that turns these broadcasts into calls:
 *   com.xiaomi.mipush.RECEIVE_MESSAGE with "command" (String)   onCommandResult, and for
 *        "register" also onReceiveRegisterResult; extras "result_code" (long), "reason" (String),
 *        "command_arguments" (ArrayList<String>, for "register" the registration id)
 *   com.xiaomi.mipush.RECEIVE_MESSAGE without "command"          a message: pass-through
 *        ("pass_through" = 1) -> onReceivePassThroughMessage, else a clicked notification ->
 *        onNotificationMessageClicked; extras "message_id", "title", "description", "content"
 *   com.xiaomi.mipush.MESSAGE_ARRIVED                            onNotificationMessageArrived
 *        (same message extras)
 *   com.xiaomi.mipush.ERROR with "permissions" (String[])       onRequirePermissions
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND = "command";
    static final String EXTRA_RESULT_CODE = "result_code";
    static final String EXTRA_REASON = "reason";
    static final String EXTRA_COMMAND_ARGUMENTS = "command_arguments";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The callbacks run inline here, on the thread that delivers the broadcast (normally the
        // main thread); the MiPush SDK runs its receiver callbacks on a worker thread instead.
        String action = intent.getAction();
        if (ACTION_RECEIVE_MESSAGE.equals(action) && intent.hasExtra(EXTRA_COMMAND)) {
            MiPushCommandMessage message = new MiPushCommandMessage();
            message.command = intent.getStringExtra(EXTRA_COMMAND);
            message.resultCode = intent.getLongExtra(EXTRA_RESULT_CODE, 0L);
            message.reason = intent.getStringExtra(EXTRA_REASON);
            message.commandArguments = intent.getStringArrayListExtra(EXTRA_COMMAND_ARGUMENTS);
            onCommandResult(context, message);
            if (MiPushClient.COMMAND_REGISTER.equals(message.command)) {
                onReceiveRegisterResult(context, message);
            }
        } else if (ACTION_RECEIVE_MESSAGE.equals(action)) {
            MiPushMessage message = message(intent);
            if (message.passThrough == 1) {
                onReceivePassThroughMessage(context, message);
            } else {
                onNotificationMessageClicked(context, message);
            }
        } else if ("com.xiaomi.mipush.MESSAGE_ARRIVED".equals(action)) {
            onNotificationMessageArrived(context, message(intent));
        } else if ("com.xiaomi.mipush.ERROR".equals(action) && intent.hasExtra("permissions")) {
            onRequirePermissions(context, intent.getStringArrayExtra("permissions"));
        }
    }

    private static MiPushMessage message(Intent intent) {
        MiPushMessage message = new MiPushMessage();
        message.messageId = intent.getStringExtra("message_id");
        message.title = intent.getStringExtra("title");
        message.description = intent.getStringExtra("description");
        message.content = intent.getStringExtra("content");
        message.passThrough = intent.getIntExtra("pass_through", 0);
        return message;
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
