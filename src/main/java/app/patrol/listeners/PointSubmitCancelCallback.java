/*
 * Dialog callback whose confirm and cancel buttons do the same thing: each cancels the activity's
 * discard dialog, with no other effect.
 */
package app.patrol.listeners;

import app.dialog.ConfirmDialog;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 提示dialog的回调, 两个按钮都关闭dialog
 */
public class PointSubmitCancelCallback implements ConfirmDialog.ConfirmDialogListener {
    public final PointSubmissionActivity activity;

    public PointSubmitCancelCallback(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onConfirm() {
        PointSubmissionActivity.discardDialogOf(activity).cancel();
    }

    @Override
    public void onCancel() {
        PointSubmissionActivity.discardDialogOf(activity).cancel();
    }
}
