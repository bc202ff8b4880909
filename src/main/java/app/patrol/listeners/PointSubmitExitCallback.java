/*
 * Callback for a prompt on the submission screen. Confirming cancels the activity's loading dialog
 * and keeps the user on the page. Cancelling finishes the activity.
 */
package app.patrol.listeners;

import app.dialog.ConfirmDialog;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 提示dialog的回调(取消则退出)
 */
public class PointSubmitExitCallback implements ConfirmDialog.ConfirmDialogListener {
    public final PointSubmissionActivity activity;

    public PointSubmitExitCallback(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onConfirm() {
        PointSubmissionActivity.loadingDialogOf(activity).cancel();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
