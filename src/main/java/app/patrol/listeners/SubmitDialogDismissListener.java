/*
 * Listener for the submit dialog that only dismisses the dialog held by the activity when its
 * submit event fires; it does not start any submission itself.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;
import com.telvozo.property.work.patrol.view.customview.SubmitDialog;

/**
 * 关闭提交dialog
 */
public class SubmitDialogDismissListener implements SubmitDialog.OnSubmitListener {
    public final PointSubmissionActivity activity;

    public SubmitDialogDismissListener(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onSubmit() {
        PointSubmissionActivity.submitDialogOf(activity).dismiss();
    }
}
