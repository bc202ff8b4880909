/*
 * Handles the confirm dialog on the point details screen. Confirming cancels the dialog and, when
 * the listener was made with type 2, also closes the screen; cancelling does nothing here.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PonitDetailActivity;
import app.dialog.ConfirmDialog;

public class PonitDetailConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final PonitDetailActivity activity;
    public final int type;

    public PonitDetailConfirmListener(PonitDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        PonitDetailActivity.dialogOf(activity).cancel();
        if (type == 1) {
        } else if (type == 2) {
            activity.finish();
        }
    }

    @Override
    public void onCancel() {

    }
}
