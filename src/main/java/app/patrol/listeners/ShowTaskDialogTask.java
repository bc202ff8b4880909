/*
 * Shows a retry prompt after the task detail fails to load. The dialog is built once and kept on
 * the activity. Its confirm button reloads position status through the presenter's
 * loadPositionStatus(1), and its cancel button only closes the dialog.
 */
package app.patrol.listeners;

import app.dialog.ConfirmDialog;
import com.telvozo.property.R;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

/**
 * 显示提示的dialog
 */
public class ShowTaskDialogTask implements Runnable {
    public final PatrolTaskDetailsActivity activity;

    public ShowTaskDialogTask(PatrolTaskDetailsActivity self) {
        this.activity = self;
    }

    @Override
    public void run() {
        // The dialog is created only when the activity holds none, and is then stored there, so
        // later runs reuse the same instance and its settings.
        if (PatrolTaskDetailsActivity.getMessageDialogField(activity) == null) {
            PatrolTaskDetailsActivity.setMessageDialog(activity, new ConfirmDialog(PatrolTaskDetailsActivity.getActivityFragment(activity)));
            final ConfirmDialog dialog = PatrolTaskDetailsActivity.getMessageDialogField(activity);
            // The prompt can be dismissed without choosing a button.
            dialog.setDialogCancelable(true);
            dialog.setTitleText(R.string.patrol_init_failed_message);
            dialog.setConfirmText(R.string.patrol_common_retry);
            dialog.setConfirmTextColor(activity.getResources().getColorStateList(R.color.color_theme));
            dialog.setCancelText(R.string.patrol_common_cancel);
            dialog.setCancelTextColor(activity.getResources().getColorStateList(R.color.color_txt_dialog_btn_cancel));
            // The listener gets this task, so it can reach the activity's presenter and the stored
            // dialog.
            dialog.setListener(new ShowDialogCancelCallback(this));
        }
        // The isShowing check keeps a repeated run from calling show again while the dialog is
        // already on screen.
        if (!PatrolTaskDetailsActivity.getMessageDialogField(activity).isShowing()) {
            PatrolTaskDetailsActivity.getMessageDialogField(activity).show();
        }
    }
}
