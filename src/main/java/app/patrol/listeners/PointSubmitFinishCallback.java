/*
 * Callback for a notice dialog on the submission screen. Confirming always cancels the dialog, and
 * the action given at construction decides what follows.
 */
package app.patrol.listeners;

import app.dialog.ConfirmDialog;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 提示dialog的回调, action为2时关闭页面
 */
public class PointSubmitFinishCallback implements ConfirmDialog.ConfirmDialogListener {
    public final PointSubmissionActivity activity;
    public final int action;

    public PointSubmitFinishCallback(PointSubmissionActivity self, int action0) {
        this.activity = self;
        this.action = action0;
    }

    @Override
    public void onConfirm() {
        PointSubmissionActivity.dialogOf(activity).cancel();
        // Action 1, like any value other than 2, only closes the dialog; action 2 also finishes
        // the screen.
        if (action == 1) {

        } else if (action == 2) {
            activity.finish();
        }
    }

    /**
     * Does nothing, so the cancel button leaves the dialog open.
     */
    @Override
    public void onCancel() {
    }
}
