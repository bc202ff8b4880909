/*
 * Answers the update prompt: both buttons cancel the update dialog first, confirm then asks the
 * presenter to download the package, and cancel on a forced update closes the activity.
 */
package app.home.listener;

import com.telvozo.property.R;
import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import app.dialog.ConfirmDialog;

public class UpdateDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final MainActivity activity;
    public final CheckVersionResponseParams updateParams;

    public UpdateDialogListener(MainActivity activity, CheckVersionResponseParams updateParams) {
        this.activity = activity;
        this.updateParams = updateParams;
    }

    @Override
    public void onConfirm() {
        activity.updateDialog.cancel();
        // A forced update (getForceUpdate() == 1) also shows a downloading toast; an optional one
        // downloads without it.
        if (updateParams.getForceUpdate() == 1) {
            activity.showToast(R.string.download_app_ing);
        }
        activity.presenter.downloadUpdate(updateParams);
    }

    @Override
    public void onCancel() {
        activity.updateDialog.cancel();
        if (updateParams.getForceUpdate() == 1) {
            activity.finish();
        }
    }
}
