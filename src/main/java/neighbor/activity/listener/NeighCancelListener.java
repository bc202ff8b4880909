/*
 * Dialog listener for the neighbor screen. Confirming cancels the activity's progress dialog and
 * calls the presenter's bindNeighbor; cancelling only closes the loading dialog.
 */
package neighbor.activity.listener;

import app.dialog.ConfirmDialog;

import com.telvozo.property.mine.neigh.view.NeighActivity;

/**
 * 确认对话框的监听器类
 */
public class NeighCancelListener implements ConfirmDialog.ConfirmDialogListener{
    public final NeighActivity activity;

    public NeighCancelListener(NeighActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        NeighActivity.getProgressDialog(activity).cancel();
        activity.presenter.bindNeighbor();
    }

    @Override
    public void onCancel() {
        NeighActivity.getLoadingDialog(activity).cancel();
    }
}
