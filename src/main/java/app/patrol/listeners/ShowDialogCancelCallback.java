package app.patrol.listeners;

import app.dialog.ConfirmDialog;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

/**
 * 提示dialog的按钮回调
 */
public class ShowDialogCancelCallback implements ConfirmDialog.ConfirmDialogListener {
    /**
     * Reaches the activity through the task that built the dialog.
     */
    public final ShowTaskDialogTask owner;

    public ShowDialogCancelCallback(ShowTaskDialogTask self) {
        this.owner = self;
    }

    @Override
    public void onConfirm() {
        // Retrying asks the presenter to reload position status with 1, then closes the dialog.
        owner.activity.presenter.loadPositionStatus(1);
        PatrolTaskDetailsActivity.getMessageDialogField(owner.activity).cancel();
    }

    @Override
    public void onCancel() {
        // Cancelling only closes the dialog and does not reload anything.
        PatrolTaskDetailsActivity.getMessageDialogField(owner.activity).cancel();
    }
}
