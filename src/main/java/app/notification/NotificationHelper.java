/*
 * Wraps the system NotificationManager for the app. createChannel registers a channel on Android O
 * and later and returns the shared instance, so a show call can be chained after it. The show
 * methods build, post and return a notification whose tap opens NotifyOpenActivity.
 * postNotification and cancelNotification repost or remove a notification by id. Reposting a
 * returned Notification under the same id is how callers update one in place.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import app.feedback.PreferenceStore;
import app.util.AppLog;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.main.view.NotifyOpenActivity;

import java.util.Map;

/**
 * 通知栏管理工具
 */

public class NotificationHelper {

    public Context context;
    public NotificationManager notificationManager;

    /**
     * Runs once, when the holder class first loads, and takes both context and manager from the
     * application.
     */
    public NotificationHelper() {
        this.context = PropertyApplication.getContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        public static final NotificationHelper INSTANCE = new NotificationHelper();

        public static NotificationHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 创建一个通道
     *
     * @param channelId   通道ID
     * @param channelName 通道名
     * @return 拉回单例 便于统一调用
     */
    public NotificationHelper createChannel(String channelId, String channelName) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. On older versions no channel is registered, and the
        // shared instance is still returned so chained calls work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            // Only the channel name compared here gets low importance; every other channel is
            // created with high importance.
            if (channelName.equals("\u7269\u4e1a\u8bb0\u5f55\u901a\u77e5")) {
                //物业记录通知通道使用低重要性
                mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            } else {
                mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                // A custom sound is chosen only when the voice preference is on. Of the two names
                // checked, only the second sets the bundled remind sound, so the first name and
                // any other name keep the channel's default sound.
                if(PreferenceStore.isVoiceEnabled()){
                    Uri alarmSound = null;
                    if (channelName.equals("\u65b0\u5de1\u66f4\u4efb\u52a1")) {//新巡更任务
                    } else if (channelName.equals("\u5de1\u66f4\u4efb\u52a1\u63d0\u9192")) {//巡更任务提醒
                        alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.remind);
                        AppLog.info("设置铃声路径：", alarmSound.toString());
                    }
                    if (alarmSound != null) {
                        mChannel.setSound(alarmSound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    }
                }
            }
            // Vibration is turned off on every channel created here, whatever its importance.
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(mChannel);
            return InstanceHolder.getInstance();
        } else {
            return InstanceHolder.getInstance();
        }
    }

    /**
     * 创建通知
     *
     * @param id        通知id
     * @param title     通知标题
     * @param content   通知内容
     * @return 返回创建的通知
     */
    public Notification showNotification(String channelId, int id, int requestCode, int notificationType, String title, String content, Map<String, String> extra) {
        // A layout of -1 tells showNotificationFull not to attach a custom content view.
        return showNotificationFull(channelId, id, requestCode, notificationType, title, content, extra, -1);
    }

    /**
     * 显示通知
     * @param layout 通知布局文件，主要用于实现自定义通知
     */
    public Notification showNotificationWithLayout(String channelId, int id, int requestCode, int notificationType, int layout) {
        // Passes an empty title and text with no extras, so the layout's RemoteViews supply all
        // the content.
        return showNotificationFull(channelId, id, requestCode, notificationType, "", "", null, layout);
    }

    /**
     * 消息类型通知
     */
    public Notification showNotificationFull(String channelId, int id, int requestCode, int notificationType, String title, String content, Map<String, String> extra, int layout) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setChannelId(channelId);
        builder.setContentTitle(title).setContentText(content);
        //通知的小图标
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //全局设置为默认效果，声音，震动，闪灯
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setVibrate(new long[]{0});//设置震动时长
        //点击后自动删除
        builder.setAutoCancel(true);
        //设置通知显示时间
        builder.setShowWhen(true);

        // Every tap opens NotifyOpenActivity with the action notification_clicked and the
        // notification type. FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a
        // non-activity context.
        Intent intent = new Intent(context, NotifyOpenActivity.class);
        intent.setAction("notification_clicked");
        intent.putExtra("NOTIFICATION_TYPE", notificationType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras are copied as string extras, so the opened activity reads them by the same keys,
        // such as BUNDLE_PUSH_APS from DownloadNotification.
        if(extra!=null){
            for (String key : extra.keySet()) {
                intent.putExtra(key, extra.get(key));
            }
        }
        // With FLAG_UPDATE_CURRENT, a pending intent that already exists for the same requestCode
        // gets its extras replaced. Distinct request codes keep each notification's data apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        if (layout != -1) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), layout);
            builder.setCustomContentView(rv);
        }
        Notification notification = builder.build();
        // Posting under an id that is already shown replaces that notification.
        notificationManager.notify(id, notification);
        return notification;
    }

    /**
     * 发送通知
     *
     * @param id           通知id
     * @param notification 通知对象
     */
    public void postNotification(int id, Notification notification) {
        // Reposts an edited Notification under its original id, which updates it in place.
        notificationManager.notify(id, notification);
    }

    /**
     * 取消一指定id的通知
     */
    public void cancelNotification(int id) {
        notificationManager.cancel(id);
    }
}
