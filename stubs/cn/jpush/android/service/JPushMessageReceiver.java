/*
 * Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: only the members this app
 * overrides. A plain BroadcastReceiver for the action ACTION ("cn.jpush.android.intent.RECEIVE_MESSAGE",
 * sent to the app's package) whose extra EXTRA_EVENT ("event") names the callback:
 *   "register"               onRegister          cn.jpush.android.REGISTRATION_ID (String)
 *   "connected"              onConnected         cn.jpush.android.CONNECTION_CHANGE (boolean)
 *   "message"                onMessage           cn.jpush.android.MSG_ID, cn.jpush.android.TITLE,
 *                                                cn.jpush.android.MESSAGE, cn.jpush.android.CONTENT_TYPE,
 *                                                cn.jpush.android.EXTRA (Strings)
 *   "notification_arrived"   onNotifyMessageArrived   cn.jpush.android.MSG_ID,
 *   "notification_opened"    onNotifyMessageOpened      cn.jpush.android.NOTIFICATION_ID (int),
 *   "notification_dismissed" onNotifyMessageDismiss     cn.jpush.android.NOTIFICATION_CONTENT_TITLE,
 *                                                       cn.jpush.android.ALERT, cn.jpush.android.EXTRA
 *   "multi_action_clicked"   onMultiActionClicked (the intent itself; the app reads
 *                                                cn.jpush.android.NOTIFIACATION_ACTION_EXTRA)
 *   "command"                onCommandResult     cmd (int), errorCode (int), msg (String)
 * The alias, tag and mobile number callbacks answer operations the app never starts; they do
 * nothing here.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "event";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_CONNECTED = "connected";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (!ACTION.equals(intent.getAction()) || event == null) {
            return;
        }
        switch (event) {
            case EVENT_REGISTER:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case EVENT_CONNECTED:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            case "message":
                CustomMessage message = new CustomMessage();
                message.messageId = intent.getStringExtra("cn.jpush.android.MSG_ID");
                message.title = intent.getStringExtra("cn.jpush.android.TITLE");
                message.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
                message.contentType = intent.getStringExtra("cn.jpush.android.CONTENT_TYPE");
                message.extra = intent.getStringExtra("cn.jpush.android.EXTRA");
                onMessage(context, message);
                break;
            case "notification_arrived":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case "notification_opened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "notification_dismissed":
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case "multi_action_clicked":
                onMultiActionClicked(context, intent);
                break;
            case "command":
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra("cmd", 0);
                cmd.errorCode = intent.getIntExtra("errorCode", 0);
                cmd.msg = intent.getStringExtra("msg");
                onCommandResult(context, cmd);
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("cn.jpush.android.MSG_ID");
        message.notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
        message.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        message.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
        message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
        return message;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
