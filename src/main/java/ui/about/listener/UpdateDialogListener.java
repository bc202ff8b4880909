/*
 * Handles the update prompt: confirming closes it and asks the presenter to download the update,
 * while cancelling closes it and, when the update is forced, closes the task and exits the
 * process.
 */
package ui.about.listener;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;
import com.telvozo.property.mine.setting.about.view.view.AboutActivity;

import app.dialog.ConfirmDialog;

public class UpdateDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final AboutActivity activity;
    public final CheckVersionResponseParams params;

    public UpdateDialogListener(AboutActivity activity, CheckVersionResponseParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onConfirm() {
        activity.updateDialog.dismiss();
        // Only a forceUpdate of 1 shows a blocking loading message; otherwise the download starts
        // without one.
        if (params.getForceUpdate() == 1) {
            activity.showLoading(R.string.down_loading);
        }
        activity.presenter.downloadUpdate(params);
    }

    @Override
    public void onCancel() {
        activity.updateDialog.dismiss();
        if (params.getForceUpdate() == 1) {
            activity.finishAffinity();
            System.exit(0);
        }
    }
}
