/*
 * Handles taps on push notifications: onReceive reads the integer NOTIFICATION_TYPE extra and, for
 * the "notification_clicked" action, routes each known code to one handler. Most handlers parse
 * the JSON in BUNDLE_PUSH_APS into PushBeanAps, turn its arg into a type-specific bean, and may
 * mark the message read. Most then compare the bean's neighbourhood number with the current one
 * from UserManager. On a match they start an activity with FLAG_ACTIVITY_NEW_TASK; on a mismatch
 * they post an IntentTitleSubtitleBean on EventBus. The messageService and subscription fields are
 * shared by every handler: the repository is created lazily, and readMessage stores its
 * subscription there.
 */
package com.telvozo.property.common.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.message.view.activity.MessageActivity;
import com.telvozo.property.message.view.activity.MessageDetailsActivity;
import com.telvozo.property.push.bean.PushArgAudited;
import com.telvozo.property.push.bean.PushArgComplaint;
import com.telvozo.property.push.bean.PushArgNeighChange;
import com.telvozo.property.push.bean.PushArgRepair;
import com.telvozo.property.push.bean.PushArgTask;
import com.telvozo.property.push.bean.PushArgTaskRob;
import com.telvozo.property.push.bean.PushArgWaitAudit;
import com.telvozo.property.push.bean.PushBeanAps;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;
import com.telvozo.property.work.dispatcher.bean.AlarmPush;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.task.view.activity.TaskActivity;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

import java.util.List;

import app.json.util.JsonUtils;
import app.bus.EventBus;
import app.util.AppLog;
import app.user.UserManager;
import app.model.IntentTitleSubtitleBean;
import app.model.TimestampHolder;
import app.model.TaskRefreshEvent;
import app.notification.ResponseConsumer;
import app.message.model.MessageRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @brief 广播接收
 */

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Simple class name, used as the log tag for the routing line in onReceive.
     */
    public static final String TAG = NotificationBroadcastReceiver.class.getSimpleName();
    /**
     * Created on the first broadcast if still null and reused by readMessage afterwards.
     */
    public MessageRepository messageService;
    /**
     * Holds the latest markReadOne subscription; onReceive disposes and clears it, and each
     * readMessage call replaces it.
     */
    public Disposable subscription;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.logError("收到广播");
        if (messageService == null) {
            messageService = new MessageRepository();
        }
        // Disposing here cancels a read-marking request still pending from an earlier broadcast
        // handled by this same receiver instance.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        String action = intent.getAction();
        // -1 is the value when the extra is absent; no case matches it, so such a click is only
        // logged.
        int cmd = intent.getIntExtra("NOTIFICATION_TYPE", -1);
        // Only click broadcasts are routed; "notification_cancelled" reaches an empty branch and
        // any other action is ignored.
        if (action.equals("notification_clicked")) {
            AppLog.logWithTag(TAG, "action: " + action + "  cmd: " + cmd);
            // Codes without a case fall through the switch, and nothing is started for them.
            switch (cmd) {
                //维修报事
                case 1201:
                case 1202:
                    handleRepair(context, intent);
                    break;
                //投诉建议
                case 1203:
                case 1204:
                    handleComplaint(context, intent);
                    break;
                //新工作
                case 1212:
                    handleTask(context, intent);
                    break;
                // 1211 opens the task list rather than one task's details.
                case 1211:
                    handleTaskRob(context, intent);
                    break;
                // Audit-result codes; handleAudited then picks the screen from the payload's own
                // cmd, not from this switch value.
                case 1205:
                case 1206:
                case 1207:
                    handleAudited(context, intent);
                    break;
                // Pending-audit codes; handleWaitAudit picks the screen from the payload's
                // applyType, not from these codes.
                case 1208:
                case 1209:
                case 1210:
                case 1219:
                case 1220:
                    handleWaitAudit(context, intent);
                    break;

                // Message pushes open either one message's details (1213, 1214) or the message
                // list (1215 to 1217).
                case 1213:
                case 1214:
                    handleMessageDetails(context, intent);
                    break;
                case 1215:
                case 1216:
                case 1217:
                    handleMessageList(context, intent);
                    break;
                case 1218:
                    handleAlarm(context, intent);
                    break;
            }
        } else if (action.equals("notification_cancelled")) {
            // 通知被取消时不做处理
        }
    }


    /**
     * Opens one message's details without any neighbourhood check. The id comes from the arg bean
     * when its messageId is non-null, otherwise from the top-level messageId: arg id 42 marks and
     * opens 42, while a null arg id with top-level 7 marks and opens 7. A top-level id of 0 is not
     * marked read but is still passed to the activity.
     */
    public void handleMessageDetails(Context context, Intent intent) {
        String messageString = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps pushBeanAps = JsonUtils.fromJson(messageString, PushBeanAps.class);
        // arg becomes a typed bean by serializing it back to JSON and parsing that text as
        // PushArgNeighChange; the other handlers use the same round trip with their own bean
        // types.
        PushArgNeighChange pushArgNeighChange = JsonUtils.fromJson(JsonUtils.toJson(pushBeanAps.getArg()), PushArgNeighChange.class);
        if (pushArgNeighChange.getMessageId() != null) {
            readMessage(pushArgNeighChange.getMessageId());
        } else if (pushBeanAps.getMessageId() != 0) {
            readMessage(pushBeanAps.getMessageId());
        }
        Intent detailIntent = new Intent(context, MessageDetailsActivity.class);
        detailIntent.putExtra("BUNDLE_MESSAGE_ID", pushArgNeighChange.getMessageId() != null
                ? pushArgNeighChange.getMessageId().longValue() : pushBeanAps.getMessageId());
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(detailIntent);
    }

    /**
     * Opens the message list with the top-level messageId. It does no arg conversion, no
     * read-marking and no neighbourhood check, and starts nothing when parsing yields null.
     */
    public void handleMessageList(Context context, Intent intent) {
        String messageString = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps pushBeanAps = JsonUtils.fromJson(messageString, PushBeanAps.class);
        if (pushBeanAps != null) {
            Intent intent1 = new Intent(context, MessageActivity.class);
            intent1.putExtra("BUNDLE_MESSAGE_ID", pushBeanAps.getMessageId());
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }

    /**
     * When the alarm's neighbourhood is the current one, opens the dispatcher list directly and
     * returns. Otherwise it scans the user's neighbourhoods and, for each one whose number
     * matches, posts an IntentTitleSubtitleBean with the received intent, that neighbourhood's
     * name and number; that path starts no activity here.
     */
    public void handleAlarm(Context context, Intent intent) {
        String string = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps bean = JsonUtils.fromJson(string, PushBeanAps.class);
        AlarmPush alarmPush = JsonUtils.fromJson(JsonUtils.toJson(bean.getArg()), AlarmPush.class);
        // Both sides are compared as long values; the boxed alarm neighNo is unboxed first.
        if (UserManager.getInstance().getCurrentNeigh().getNeighNoLong() == alarmPush.getNeighNo().longValue()) {
            context.startActivity(new Intent(context, DispatcherListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        List<Neigh> neighs = UserManager.getInstance().getNeighs();
        for (Neigh neigh : neighs) {
            if (neigh.getNeighNoLong() == alarmPush.getNeighNo().longValue()) {
                Intent intent1 = new Intent();
                intent1.putExtra("TYPE", "alarm");
                EventBus.getDefault().post(new IntentTitleSubtitleBean(intent, neigh.getNeighName(), neigh.getNeighNo()));
            }
        }
    }

    /**
     * Marks the message read the same way as handleMessageDetails. When the neighbourhood matches
     * the current one, the payload cmd picks the screen: 1206 complaint detail, 1205 announcement
     * audit detail, 1207 repair detail, any other value the message list. A different
     * neighbourhood posts a switch event titled with the alert title, and an empty neighNo stops
     * after the read-marking.
     */
    public void handleAudited(Context context, Intent intent) {
        String string = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps bean = JsonUtils.fromJson(string, PushBeanAps.class);
        PushArgAudited pushArgAudited = JsonUtils.fromJson(JsonUtils.toJson(bean.getArg()), PushArgAudited.class);
        if (pushArgAudited.getMessageId() != null) {
            readMessage(pushArgAudited.getMessageId());
        } else if (bean.getMessageId() != 0) {
            readMessage(bean.getMessageId());
        }
        String applyNo = pushArgAudited.getTargetId();
        String neighNo = pushArgAudited.getNeighNo();
        String recordId = pushArgAudited.getRecordId();
        if (!TextUtils.isEmpty(neighNo)) {
            if (UserManager.getInstance().getCurrentNeigh().getNeighNo().equals(neighNo)) {
                AppLog.logError("不需要切换小区");
                Intent detailIntent;
                if (bean.getCmd() == 1206) {
                    detailIntent = new Intent(context, ComplaintDetailActivity.class);
                } else if (bean.getCmd() == 1205) {
                    detailIntent = new Intent(context, AuditAnnounceDetailActivity.class);
                } else if (bean.getCmd() == 1207) {
                    detailIntent = new Intent(context, RepairDetailActivity.class);
                } else {
                    detailIntent = new Intent(context, MessageActivity.class);
                }
                // recordId is sent as a long only when it parses: "15" adds 15, while "abc"
                // throws, the exception is swallowed, and the extra is left out.
                if (!TextUtils.isEmpty(recordId)) {
                    try {
                        detailIntent.putExtra("BUNDLE_RECORD_ID", Long.parseLong(recordId));
                    } catch (Exception e) {
                    }
                }
                detailIntent.putExtra("BUNDLE_APPLY_NO", applyNo);
                detailIntent.putExtra("BUNDLE_NEIGH_NO", neighNo);
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            } else {
                AppLog.logError("需要切换小区");
                postSwitchNeighEvent(intent, bean.getAlert().getTitle(), neighNo);
            }
        }
    }

    /**
     * Same flow as handleRepair, but a matching neighbourhood opens ComplaintDetailActivity with
     * the complaint's target id as BUNDLE_APPLY_NO.
     */
    public void handleComplaint(Context context, Intent intent) {
        String string = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps bean = JsonUtils.fromJson(string, PushBeanAps.class);
        PushArgComplaint pushArgComplaint = JsonUtils.fromJson(JsonUtils.toJson(bean.getArg()), PushArgComplaint.class);
        if (pushArgComplaint.getMessageId() != null) {
            readMessage(pushArgComplaint.getMessageId());
        } else if (bean.getMessageId() != 0) {
            readMessage(bean.getMessageId());
        }
        String applyNo = pushArgComplaint.getTargetId();
        String neighNo = pushArgComplaint.getNeighNo();
        if (!TextUtils.isEmpty(neighNo)) {
            if (UserManager.getInstance().getCurrentNeigh().getNeighNo().equals(neighNo)) {
                AppLog.logError("不需要切换小区");
                Intent simple = new Intent(context, ComplaintDetailActivity.class);
                simple.putExtra("BUNDLE_APPLY_NO", applyNo);
                simple.putExtra("BUNDLE_NEIGH_NO", neighNo);
                simple.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(simple);
            } else {
                AppLog.logError("需要切换小区");
                postSwitchNeighEvent(intent, bean.getAlert().getTitle(), neighNo);
            }
        }
    }

    /**
     * Marks the message read, then, for a non-empty neighNo equal to the current neighbourhood,
     * opens RepairDetailActivity with targetId and neighNo; a different neighbourhood posts a
     * switch event, and an empty one starts nothing.
     */
    public void handleRepair(Context context, Intent intent) {
        String string = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps bean = JsonUtils.fromJson(string, PushBeanAps.class);
        PushArgRepair pushArgRepair = JsonUtils.fromJson(JsonUtils.toJson(bean.getArg()), PushArgRepair.class);
        if (pushArgRepair.getMessageId() != null) {
            readMessage(pushArgRepair.getMessageId());
        } else if (bean.getMessageId() != 0) {
            readMessage(bean.getMessageId());
        }
        String applyNo = pushArgRepair.getTargetId();
        String neighNo = pushArgRepair.getNeighNo();
        if (!TextUtils.isEmpty(neighNo)) {
            if (UserManager.getInstance().getCurrentNeigh().getNeighNo().equals(neighNo)) {
                AppLog.logError("不需要切换小区");
                Intent simple = new Intent(context, RepairDetailActivity.class);
                simple.putExtra("BUNDLE_APPLY_NO", applyNo);
                simple.putExtra("BUNDLE_NEIGH_NO", neighNo);
                simple.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(simple);
            } else {
                AppLog.logError("需要切换小区");
                postSwitchNeighEvent(intent, bean.getAlert().getTitle(), neighNo);
            }
        }
    }

    /**
     * Unlike the repair and complaint handlers, it marks nothing read; targetId is sent as
     * BUNDLE_WORK_NO and the alarm category as COMMON_MSG, an Integer that may be null.
     */
    public void handleTask(Context context, Intent intent) {
        String string = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps bean = JsonUtils.fromJson(string, PushBeanAps.class);
        PushArgTask pushArgTask = JsonUtils.fromJson(JsonUtils.toJson(bean.getArg()), PushArgTask.class);
        String workNo = pushArgTask.getTargetId();
        String neighNo = pushArgTask.getNeighNo();
        Integer commonType = pushArgTask.getAlarmCategory();
        if (!TextUtils.isEmpty(neighNo)) {
            if (UserManager.getInstance().getCurrentNeigh().getNeighNo().equals(neighNo)) {
                AppLog.logError("不需要切换小区");
                Intent simple = new Intent(context, TaskDetailActivity.class);
                simple.putExtra("BUNDLE_WORK_NO", workNo);
                simple.putExtra("BUNDLE_NEIGH_NO", neighNo);
                simple.putExtra("COMMON_MSG", commonType);
                simple.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(simple);
            } else {
                AppLog.logError("需要切换小区");
                postSwitchNeighEvent(intent, bean.getAlert().getTitle(), neighNo);
            }
        }
    }

    public void handleTaskRob(Context context, Intent intent) {
        String string = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps bean = JsonUtils.fromJson(string, PushBeanAps.class);
        PushArgTaskRob pushArgTaskRob = JsonUtils.fromJson(JsonUtils.toJson(bean.getArg()), PushArgTaskRob.class);
        String neighNo = pushArgTaskRob.getNeighNo();
        if (!TextUtils.isEmpty(neighNo)) {
            if (UserManager.getInstance().getCurrentNeigh().getNeighNo().equals(neighNo)) {
                AppLog.logError("不需要切换小区");
                Intent simple = new Intent(context, TaskActivity.class);
                simple.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(simple);
                // Also posts TaskRefreshEvent so EventBus subscribers can reload task data after
                // the list is opened.
                EventBus.getDefault().post(new TaskRefreshEvent());
            } else {
                AppLog.logError("需要切换小区");
                postSwitchNeighEvent(intent, bean.getAlert().getTitle(), neighNo);
            }
        }
    }

    /**
     * Marks nothing read. When the neighbourhood matches, it picks one of two audit detail screens
     * and passes the target id, neighbourhood, apply type and applyNoFrom to either one.
     */
    public void handleWaitAudit(Context context, Intent intent) {
        String string = intent.getStringExtra("BUNDLE_PUSH_APS");
        PushBeanAps bean = JsonUtils.fromJson(string, PushBeanAps.class);
        PushArgWaitAudit argWaitAudit = JsonUtils.fromJson(JsonUtils.toJson(bean.getArg()), PushArgWaitAudit.class);
        String applyNo = argWaitAudit.getTargetId();
        String neighNo = argWaitAudit.getNeighNo();
        String applyType = argWaitAudit.getApplyType();
        String applyTypeNo = argWaitAudit.getApplyNoFrom();
        if (!TextUtils.isEmpty(neighNo)) {
            if (UserManager.getInstance().getCurrentNeigh().getNeighNo().equals(neighNo)) {
                AppLog.logError("不需要切换小区");
                Intent detailIntent;
                // Calling equals on the literal means a null applyType simply selects the close
                // audit screen.
                if ("announceApply".equals(applyType)) {
                    detailIntent = new Intent(context, AuditAnnounceDetailActivity.class);
                } else {
                    detailIntent = new Intent(context, AuditCloseDetailActivity.class);
                }
                detailIntent.putExtra("BUNDLE_APPLY_NO", applyNo);
                detailIntent.putExtra("BUNDLE_NEIGH_NO", neighNo);
                detailIntent.putExtra("BUNDLE_APPLY_TYPE", applyType);
                detailIntent.putExtra("BUNDLE_APPLY_NO_FORM", applyTypeNo);
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            } else {
                AppLog.logError("需要切换小区");
                postSwitchNeighEvent(intent, bean.getAlert().getTitle(), neighNo);
            }
        }
    }


    /**
     * Wraps the original click intent with the given title and neighbourhood number and posts it
     * on the default EventBus; every caller in this class passes the alert title as the name.
     */
    public void postSwitchNeighEvent(Intent intent, String neighName, String neighNo) {
        IntentTitleSubtitleBean bean = new IntentTitleSubtitleBean(intent, neighName, neighNo);
        EventBus.getDefault().post(bean);
    }

    /**
     * Posts a TimestampHolder with the id first, then runs markReadOne on the io scheduler and
     * keeps its Disposable in subscription so the next onReceive can dispose it; only the latest
     * call's subscription is kept. Callers passing a boxed Long are unboxed to long here.
     */
    public void readMessage(long messageId) {
        EventBus.getDefault().post(new TimestampHolder(messageId));
        subscription = messageService.markReadOne(messageId)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseConsumer(this));
    }
}
