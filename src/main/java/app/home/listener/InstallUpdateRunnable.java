/*
 * Runnable that moves the main screen from the update prompt to the download progress view,
 * passing on the downloaded APK file.
 */
package app.home.listener;

import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import java.io.File;

public class InstallUpdateRunnable implements Runnable {
    public final File apkFile;
    public final MainActivity activity;
    public final CheckVersionResponseParams updateParams;

    public InstallUpdateRunnable(MainActivity activity, CheckVersionResponseParams updateParams, File apkFile) {
        this.activity = activity;
        this.updateParams = updateParams;
        this.apkFile = apkFile;
    }

    /**
     * The force flag is true only when getForceUpdate() returns exactly 1; any other value is
     * treated as an optional update.
     */
    @Override
    public void run() {
        // 取消对话框
        activity.updateDialog.dismiss();
        // 显示安装包
        activity.showDownloadProgress(updateParams.getForceUpdate() == 1, apkFile);
    }
}
