/*
 * Shows app notifications through NotificationHelper. notifyMessage posts a one-off message under
 * a fresh id from NotificationIdGenerator, while the download methods share the single default id
 * and keep the built Notification in a field. showDownloadNotification must run first, since
 * updateProgress does nothing until that field is set. A status 20 call then records the total
 * size that later status 30 calls divide by, status 40 fills the bar, and status 60 removes the
 * notification.
 */
package app.notification;

import android.app.Notification;

import app.util.AppLog;
import app.util.AppStateUtils;

import com.telvozo.property.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载通知栏
 */

public class DownloadNotification {
    public static final String logTag = "b";
    /**
     * Total size from the last status 20 call, or -1 until one arrives, which makes the percent
     * text show 0.
     */
    public int totalSize = -1;
    public Notification notification;

    /**
     * The holder class loads on the first getInstance call, so the class loader creates the single
     * instance lazily and only once.
     */
    private static class InstanceHolder {
        public static final DownloadNotification INSTANCE = new DownloadNotification();

        public static DownloadNotification getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadNotification getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Does nothing when canNotify fails. Otherwise jsonData rides in the click intent under the
     * key BUNDLE_PUSH_APS, and the same generated id serves as both notification id and
     * pending-intent request code.
     */
    public void notifyMessage(int type, String title, String content, String jsonData, String channelName, String channelId) {
        if (!canNotify()) {
            return;
        }
        int notificationId = NotificationIdGenerator.nextId();
        Map<String, String> params = new HashMap<>();
        params.put("BUNDLE_PUSH_APS", jsonData);
        NotificationHelper.getInstance().createChannel(channelId, channelName).showNotification(channelId, notificationId, notificationId, type, title, content, params);
    }

    /**
     * 判断当前是否能发出通知，非免打扰，没有来电，app不是静音模式下可以
     */
    public final boolean canNotify() {
        return !AppStateUtils.isInCall() && !AppStateUtils.isMuted() && !AppStateUtils.isDoNotDisturb();
    }

    public void showDownloadNotification() {
        // The fixed default id lets updateProgress and cancelDownloadNotification reach this same
        // notification later.
        int notificationId = NotificationIdGenerator.getDefaultId();
        // Type 999 goes into the click intent as the notification type. The custom layout supplies
        // the progress bar and text views that updateProgress edits.
        notification = NotificationHelper.getInstance().createChannel("APP\u4e0b\u8f7d\u66f4\u65b0", "APP\u4e0b\u8f7d\u66f4\u65b0").showNotificationWithLayout("APP\u4e0b\u8f7d\u66f4\u65b0",
                notificationId, notificationId, 999, R.layout.notification_download);
    }


    public void cancelDownloadNotification() {
        AppLog.error(logTag, "download err cancel download notification");
        int notificationId = NotificationIdGenerator.getDefaultId();
        NotificationHelper.getInstance().cancelNotification(notificationId);
    }

    public void updateProgress(int status, int progress) {
        AppLog.error(logTag, "更新下载通知status = " + status + " , data = " + progress);
        if (notification == null) {
            return;
        }
        switch (status) {
            //总长度
            case 20:
                totalSize = progress;
                break;
            //下载中
            case 30:
                // The bar's maximum is totalSize, so a status 20 call should come before any
                // status 30 call.
                notification.contentView.setProgressBar(R.id.download_progress, totalSize, progress, false);
                // Percent is progress times 100 divided by the total, or 0 while the total is
                // unknown. For example, 500000 * 100 / 2000000 gives 25 %.
                notification.contentView.setTextViewText(R.id.tv_progress, String.valueOf(totalSize > 0 ? progress * 100L / totalSize : 0) + " %");
                // Reposting under the default id replaces the shown notification with the edited
                // views.
                NotificationHelper.getInstance().postNotification(NotificationIdGenerator.getDefaultId(), notification);
                break;
            //下载完成
            case 40:
                notification.contentView.setProgressBar(R.id.download_progress, 100, 100, false);
                notification.contentView.setTextViewText(R.id.tv_progress, "100" + " %");
                NotificationHelper.getInstance().postNotification(NotificationIdGenerator.getDefaultId(), notification);
                break;
            case 60:
                cancelDownloadNotification();
                break;
            default:
        }
    }
}
