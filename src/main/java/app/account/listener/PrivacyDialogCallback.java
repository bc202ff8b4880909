/*
 * Passes the confirm dialog's two buttons on to the privacy dialog's listener. In both cases the
 * confirm dialog is closed before the listener runs.
 */
package app.account.listener;

import com.telvozo.property.account.view.PrivacyDialog;

import app.dialog.ConfirmDialog;

public class PrivacyDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    public final PrivacyDialog dialog;

    public PrivacyDialogCallback(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The dialog is dismissed first, so it is already gone if the listener then finishes its
        // activity.
        PrivacyDialog.peekConfirmDialog(dialog).dismiss();
        PrivacyDialog.peekListener(dialog).onAgree();
    }

    @Override
    public void onCancel() {
        PrivacyDialog.peekConfirmDialog(dialog).dismiss();
        PrivacyDialog.peekListener(dialog).onDecline();
    }
}
