/*
 * Download listener that, when the file is ready, asks the view to show the install dialog with
 * the version details and the downloaded file.
 */
package app.home.presenter;

import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import about.download.DownloadTask;

import java.io.File;

public class DownloadCallback implements DownloadTask.DownloadListener {
    public final HomePresenter presenter;
    public final CheckVersionResponseParams params;

    public DownloadCallback(HomePresenter target, CheckVersionResponseParams params) {
        presenter = target;
        this.params = params;
    }

    @Override public void onDownloaded(File file) {
        // Skips the dialog when mainView is null, so a finished download with no view does
        // nothing.
        if (presenter.mainView != null) {
            presenter.mainView.showInstallDialog(params, file);
        }
    }
}
