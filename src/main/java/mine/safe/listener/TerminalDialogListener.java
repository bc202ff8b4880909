/*
 * Handles the two buttons of the terminal delete ConfirmDialog: both close the activity's
 * deleteDialog, and only confirm goes on to ask the presenter to delete.
 */
package mine.safe.listener;

import app.dialog.ConfirmDialog;

import com.telvozo.property.mine.setting.safe.view.view.TerminalAtivity;

public class TerminalDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final TerminalAtivity activity;

    public TerminalDialogListener(TerminalAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.deleteDialog.cancel();
        // No item is passed to deleteTerminal here.
        activity.presenter.deleteTerminal();
    }

    @Override
    public void onCancel() {
        activity.deleteDialog.cancel();
    }
}
