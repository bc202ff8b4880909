/*
 * Holds one process-wide set of registration tokens for the JPush, Huawei, Xiaomi and vivo push
 * SDKs, starts those SDKs, and uploads the non-empty tokens to the server. Every incoming push
 * goes through onPushReceived. It parses the payload, drops the push when no user is logged in or
 * when its pid was seen recently, and then routes it by its cmd value to handleNotification,
 * showNotification, showOrOpenNotification or handleLoginExpired. Those handlers either start
 * NotifyOpenActivity through buildOpenIntent when the push came from a system notification, or
 * post a local notification through DownloadNotification. The list of recent pids is the shared
 * state, and onPushReceived is synchronized so that concurrent callbacks do not interleave their
 * checks and updates of it.
 */
package app.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.huawei.android.hms.agent.HMSAgent;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.main.view.NotifyOpenActivity;
import com.telvozo.property.push.bean.PushArgNeighChange;
import com.telvozo.property.push.bean.PushBeanAps;
import com.telvozo.property.push.bean.PushToken;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.bus.EventBus;
import app.util.AppLog;
import app.util.AppStateUtils;
import app.util.MetaDataUtils;
import app.user.UserManager;
import app.user.UserSession;
import app.feedback.PreferenceStore;
import app.model.CountHolder;
import com.app.property.common.model.LogoutEvent;
import app.core.property.common.model.NeighChangedEvent;
import app.notification.DownloadNotification;
import app.service.ApiProvider;
import app.sound.BadgeManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Push Notification Manager - singleton for managing push notification tokens
 * Supports JPush, Huawei, Xiaomi, and VIVO push channels
 */
public class PushManager {

    /**
     * Log tag for every message in this class. PushStateListener reads it through getTag.
     */
    public static final String TAG = "c";

    /**
     * The token fields start as empty strings, which reportPushTokens treats as "no token for this
     * channel" through TextUtils.isEmpty.
     */
    public String jpushRegistrationId = "";

    /**
     * Written by setVendorToken and returned by getVendorToken.
     */
    public String huaweiToken = "";

    /**
     * Written by setChannelToken and returned by getChannelToken.
     */
    public String xiaomiToken = "";

    /**
     * Written by setDeviceToken and returned by getDeviceToken.
     */
    public String vivoToken = "";

    /**
     * Pids of recently handled pushes, oldest first. The list is created on the first push that
     * passes the login check.
     */
    public List<String> recentPushIds;

    /**
     * The size check runs before each add and uses "greater than", so the list grows to 11
     * entries. After that, each new pid removes the oldest one and the size stays at 11.
     */
    public int maxRecentPushIds = 10;

    /**
     * The holder class is initialized on the first getInstance call. The single instance is
     * therefore created lazily, and JVM class initialization creates it once even when several
     * threads call getInstance at the same time.
     */
    private static class SingletonHolder {
        public static final PushManager INSTANCE = new PushManager();

        public static PushManager getInstance() {
            return INSTANCE;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static PushManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setJpushRegistrationId(String registrationId) {
        this.jpushRegistrationId = registrationId;
    }

    public String getJpushRegistrationId() {
        return jpushRegistrationId;
    }

    public String getVendorToken() {
        return huaweiToken;
    }

    public String getChannelToken() {
        return xiaomiToken;
    }

    /**
     * Initialize all push channels
     */
    public void initPush() {
        AppLog.error(TAG, "register JPush");
        JPushInterface.setDebugMode(true);
        JPushInterface.init(PropertyApplication.getContext());

        AppStateUtils.getManufacturer();
        // HMS is started only when the manufacturer string equals "HUAWEI" or "HONOR" exactly,
        // case included. JPush is started on every device.
        if (AppStateUtils.getManufacturer().equals("HUAWEI") || AppStateUtils.getManufacturer().equals("HONOR")) {
            AppLog.error(TAG, "register Huawei push");
            HMSAgent.init(PropertyApplication.getInstance());
        } else {
            AppLog.error(TAG, "Close Huawei push");
        }

        // Xiaomi and vivo registration run only in the main process. Any other process of the app
        // that runs initPush starts just JPush and, on matching devices, HMS.
        if (isMainProcess()) {
            String miAppId = MetaDataUtils.getMetaDataString(PropertyApplication.getContext(), "MIPUSH_APPID");
            String miAppKey = MetaDataUtils.getMetaDataString(PropertyApplication.getContext(), "MIPUSH_APPKEY");
            // The first 6 characters of the app id and the first 7 of the app key are cut off
            // before registering. Each metadata value must be at least that long, or substring
            // throws StringIndexOutOfBoundsException.
            String mappId = miAppId.substring(6, miAppId.length());
            String mapp = miAppKey.substring(7, miAppKey.length());
            AppLog.error(TAG, "register MiPush");
            MiPushClient.registerPush(PropertyApplication.getContext(), mappId, mapp);

            PushClient.getInstance(PropertyApplication.getContext()).initialize();
            // The vivo state code is delivered to PushStateListener, which only logs it.
            PushClient.getInstance(PropertyApplication.getContext()).turnOnPush(new PushStateListener(this));
        }
    }

    /**
     * Check if current process is main process
     */
    public final boolean isMainProcess() {
        // Returns true only when a running process has this process's pid and a name equal to the
        // package name. A secondary process, whose name differs from the package name, gets false.
        ActivityManager activityManager = (ActivityManager) PropertyApplication.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
        String mainProcessName = PropertyApplication.getContext().getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : appProcessInfoList) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void setDeviceToken(String deviceToken) {
        this.vivoToken = deviceToken;
    }

    public String getDeviceToken() {
        return vivoToken;
    }

    public void setVendorToken(String vendorToken) {
        this.huaweiToken = vendorToken;
    }

    public void setChannelToken(String channelToken) {
        this.xiaomiToken = channelToken;
    }

    /**
     * Report all push tokens to server
     * Reports tokens for all non-empty push channels
     */
    public void reportPushTokens(String jpushToken, String huaweiToken, String xiaomiToken, String vivoToken) {
        // Tokens are added in the order JPush, Huawei, Xiaomi, vivo. Their platform codes 1, 3, 2
        // and 6 are the same codes that getChannelName maps to names.
        List<PushToken> tokens = new ArrayList<>();

        if (!TextUtils.isEmpty(jpushToken)) {
            PushToken jpush = new PushToken();
            jpush.setToken(jpushToken);
            jpush.setPlatform(1);
            tokens.add(jpush);
        }

        PushToken huawei = null;
        if (!TextUtils.isEmpty(huaweiToken)) {
            huawei = new PushToken();
            huawei.setToken(huaweiToken);
            huawei.setPlatform(3);
            tokens.add(huawei);
        }

        PushToken xiaomi = null;
        if (!TextUtils.isEmpty(xiaomiToken)) {
            xiaomi = new PushToken();
            xiaomi.setToken(xiaomiToken);
            xiaomi.setPlatform(2);
            tokens.add(xiaomi);
        }

        PushToken vivo = null;
        if (!TextUtils.isEmpty(vivoToken)) {
            vivo = new PushToken();
            vivo.setToken(vivoToken);
            vivo.setPlatform(6);
            tokens.add(vivo);
        }

        // Reorder: put current device's primary channel first
        if (AppStateUtils.isHuawei()) {
            if (huawei != null) {
                tokens.remove(huawei);
                tokens.add(0, huawei);
            }
        } else if (AppStateUtils.isXiaomi()) {
            // Worked example: on a Xiaomi device, [jpush, huawei, xiaomi] becomes [xiaomi, jpush,
            // huawei]. If the device's own channel has no token, the order stays as built.
            if (xiaomi != null) {
                tokens.remove(xiaomi);
                tokens.add(0, xiaomi);
            }
        } else if (AppStateUtils.isVivo()) {
            if (vivo != null) {
                tokens.remove(vivo);
                tokens.add(0, vivo);
            }
        }

        // The upload is subscribed on the io scheduler. PushReportObserver only logs the result,
        // and nothing is retried.
        ApiProvider.getInstance().getApi().uploadPushTokens(tokens)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new PushReportObserver());
    }

    /**
     * Handle push notification
     */
    public void handleNotification(PushBeanAps bean, Context context, boolean foreground) {
        // An empty CountHolder event is posted before any other handling, including for a cmd 1214
        // push that leads to MainActivity.
        EventBus.getDefault().post(new CountHolder());
        if (bean.getCmd() == 1214) {
            String defVal = JSON.toJSONString(bean.getArg());
            // The arg object is serialized back to JSON and parsed as PushArgNeighChange.
            // MainActivity is started only when its neighNo equals the current user's. This relies
            // on the login check in onPushReceived having passed.
            PushArgNeighChange arg = JSON.parseObject(defVal, PushArgNeighChange.class);
            if (arg.getNeighNo().equals(UserManager.getInstance().getCurrentUser().getNeighNo())) {
                AppLog.logError("当前小区被解绑了");
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        // foreground is the isSystem flag from onPushReceived. When it is true the detail screen
        // opens at once; otherwise a notification is posted with a fixed title and tag.
        if (foreground) {
            Intent intent = buildOpenIntent(context, bean);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            DownloadNotification.getInstance().notifyMessage(bean.getCmd(),
                    bean.getAlert().getTitle(),
                    bean.getAlert().getSubtitle(),
                    JSON.toJSONString(bean),
                    "物业记录通知",
                    "recordsProperty");
        }
    }

    /**
     * 推送信息回调
     */
    synchronized public void onPushReceived(String message, int channel, Context context, String fromWhere) {

        // A null message is ignored. Malformed JSON, or a missing APS field, makes the fastjson
        // parsing throw.
        if (message == null) {
            return;
        }
        // The message is a JSON object whose APS field holds another JSON string. That inner
        // string is parsed into PushBeanAps using the generic type carried by PushBeanHolder.
        PushBeanAps bean = JSON.parseObject(JSON.parseObject(message)
                        .getString(PushBeanAps.APS),
                new PushBeanHolder(this),
                new Feature[0]
        );

        //检查用户是否登录
        if (!UserSession.getInstance().isLoggedIn()) {
            AppLog.error(TAG, getChannelName(channel) + "--push filter--account logout");
            return;
        }

        // When fromWhere is "SYSTEM_NOTIFY", the duplicate check below does not stop the push, so
        // a pid already in the list is still handled.
        boolean isSystem = "SYSTEM_NOTIFY".equals(fromWhere);
        if (recentPushIds == null) {
            recentPushIds = new ArrayList<>();
        }
        boolean duplicate = false;
        for (String pid : recentPushIds) {
            if (pid.equals(bean.getPid())) {
                duplicate = true;
                break;
            }
        }
        if (duplicate && !isSystem) {
            AppLog.error(TAG, getChannelName(channel) + "--push filter--duplicate message,pid = " + bean.getPid());
            return;
        }
        // Worked example: at size 10 nothing is removed and the list reaches 11; at size 11 the
        // oldest pid is removed before the new one is added.
        if (recentPushIds.size() > maxRecentPushIds) {
            recentPushIds.remove(0);
        }
        // A duplicate pid that passed because of isSystem is appended again, so the list can hold
        // the same pid twice.
        recentPushIds.add(bean.getPid());

        AppLog.error(TAG, " 收到推送啦 " + bean.getPid());
        AppLog.error(TAG, "push intime");
        int cmd = bean.getCmd();

        // A cmd not listed here is ignored, but its pid has already been recorded in the recent
        // list.
        switch (cmd) {
            case 1201:
            case 1202:
            case 1203:
            case 1204:
            case 1205:
            case 1206:
            case 1207:
            case 1208:
            case 1209:
            case 1210:
            case 1211:
            case 1212:
            case 1219:
            case 1220:
                handleNotification(bean, context, isSystem);
                break;
            case 1213:
            case 1214:
                // For cmd 1213 and 1214, NeighChangedEvent is posted before handleNotification
                // runs.
                EventBus.getDefault().post(new NeighChangedEvent());
                handleNotification(bean, context, isSystem);
                break;
            case 10013:
                handleLoginExpired(bean, context);
                break;
            case 1215:
                showNotification(bean, context, isSystem, "新巡更任务", "newpatrol");
                break;
            case 1216:
                showNotification(bean, context, isSystem, "巡更任务提醒", "readypatrol_new");
                break;
            case 1217:
                showNotification(bean, context, isSystem, "巡更任务删除", "deletepatrol");
                break;
            case 1218:
                showOrOpenNotification(bean, context, isSystem);
                break;
            default:
                break;
        }
    }

    /**
     * Handle the patrol task pushes (cmd 1215, 1216, 1217)
     */
    public void showNotification(PushBeanAps bean, Context context, boolean isSystem,
                          String title, String tag) {
        // When isSystem is true the detail screen opens directly. Otherwise, for cmd 1216 the
        // badge is updated first when voice is enabled, and then a notification is posted with the
        // caller's title and tag.
        EventBus.getDefault().post(new CountHolder());
        if (isSystem) {
            Intent intent = buildOpenIntent(context, bean);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (bean.getCmd() == 1216) {
                if (PreferenceStore.isVoiceEnabled()) {
                    BadgeManager.getInstance(context).updateBadge();
                }
            }
            DownloadNotification.getInstance().notifyMessage(bean.getCmd(),
                    bean.getAlert().getTitle(),
                    bean.getAlert().getSubtitle(),
                    JSON.toJSONString(bean),
                    title,
                    tag);
        }
    }

    /**
     * Handle cmd 10013: logs out when the push was sent after the last login
     */
    public void handleLoginExpired(PushBeanAps bean, Context context) {
        // The last four characters of the pid are dropped and the rest is parsed as a long. For
        // example, pid "1700000123" gives 170000. The pid must be all digits and at least 5
        // characters long, or Long.valueOf or substring throws.
        long sendTime = Long.valueOf(bean.getPid().substring(0, bean.getPid().length() - 4));
        AppLog.error(TAG, "sendTime = " + sendTime);
        AppLog.error(TAG, "LoginTime = " + UserSession.getInstance().getLoginTime());

        // The user is logged out only when the send time is greater than the stored login time, so
        // a push sent before the current login changes nothing. Both values must use the same
        // unit.
        if (sendTime > UserSession.getInstance().getLoginTime()) {
            UserSession.getInstance().logout();
            EventBus.getDefault().post(new LogoutEvent());
        }
    }

    /**
     * Handle cmd 1218
     */
    public void showOrOpenNotification(PushBeanAps bean, Context context, boolean isSystem) {
        // Follows the same two branches as handleNotification, but posts no CountHolder event and
        // has no cmd 1214 check.
        if (isSystem) {
            Intent intent = buildOpenIntent(context, bean);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            DownloadNotification.getInstance().notifyMessage(bean.getCmd(),
                    bean.getAlert().getTitle(),
                    bean.getAlert().getSubtitle(),
                    JSON.toJSONString(bean),
                    "物业记录通知",
                    "recordsProperty");
        }
    }

    /**
     * Build a notification-open intent for the given push bean.
     */
    public final Intent buildOpenIntent(Context context, PushBeanAps bean) {
        // The intent carries the cmd under NOTIFICATION_TYPE and the whole bean as JSON under
        // BUNDLE_PUSH_APS. FLAG_ACTIVITY_NEW_TASK lets it start from a Context that is not an
        // Activity.
        int cmd = bean.getCmd();
        String notificationExtras = JSON.toJSONString(bean);
        Intent intent = new Intent(context, NotifyOpenActivity.class);
        intent.setAction("notification_clicked");
        intent.putExtra("NOTIFICATION_TYPE", cmd);
        intent.putExtra("BUNDLE_PUSH_APS", notificationExtras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Turns the platform codes used in reportPushTokens into names for log messages. Any other
     * code gives an empty string.
     */
    public static String getChannelName(int pushChannelId) {
        switch (pushChannelId) {
            case 1:
                return "JIGUANG";
            case 2:
                return "XIAOMI";
            case 3:
                return "HUAWEI";
            case 6:
                return "VIVO";
            default:
                return "";
        }
    }

    /**
     * Push token reporting observer
     */
    class PushReportObserver implements Observer<BaseResponse> {

        /**
         * The Disposable is not kept, so the upload cannot be cancelled from here.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            // The outcome is only logged. A response that is not ok logs its result value.
            if (baseResponse.isOk()) {
                AppLog.error(TAG, "Push report success");
            } else {
                AppLog.error(TAG, "Push report fail:" + baseResponse.getResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A network or parsing error is logged with its message and is not rethrown.
            AppLog.error(TAG, "Push report fail:" + e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
