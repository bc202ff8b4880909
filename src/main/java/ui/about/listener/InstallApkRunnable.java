/*
 * Runs once the update file is ready: hides the activity's loading message and opens the download
 * dialog for that file.
 */
package ui.about.listener;

import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;
import com.telvozo.property.mine.setting.about.view.view.AboutActivity;

import java.io.File;

public class InstallApkRunnable implements Runnable {

    public final AboutActivity activity;
    public final CheckVersionResponseParams params;
    public final File file;

    public InstallApkRunnable(AboutActivity activity, CheckVersionResponseParams params, File file) {
        this.activity = activity;
        this.params = params;
        this.file = file;
    }

    @Override
    public void run() {
        activity.hideLoading();
        // A forceUpdate of 1 marks the dialog as forced; any other value, such as 0, makes it
        // optional.
        activity.showDownloadDialog(params.getForceUpdate() == 1, file);
    }
}
