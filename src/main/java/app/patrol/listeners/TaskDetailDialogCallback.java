/*
 * Callback for a notice dialog on the task detail screen. Confirming first cancels the dialog,
 * then action 1 reloads the data through the presenter and action 2 closes the screen. Cancelling
 * does nothing.
 */
package app.patrol.listeners;

import app.dialog.ConfirmDialog;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

/**
 * 提示回调
 */
public class TaskDetailDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    public final PatrolTaskDetailsActivity activity;
    public final int action;

    public TaskDetailDialogCallback(PatrolTaskDetailsActivity self, int action0) {
        this.activity = self;
        this.action = action0;
    }

    @Override
    public void onConfirm() {
        PatrolTaskDetailsActivity.getMessageDialog(activity).cancel();
        // Any action other than 1 or 2 only closes the dialog.
        if (action == 1) {// 更新
            activity.presenter.refresh();
        } else if (action == 2) {// 关闭
            activity.finish();
        }
    }

    /**
     * Left empty, so cancelling leaves the dialog on screen.
     */
    @Override
    public void onCancel() {
    }
}
