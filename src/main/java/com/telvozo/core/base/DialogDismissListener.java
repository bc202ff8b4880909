package com.telvozo.core.base;

import android.content.Context;

import app.dialog.ConfirmDialog;

/**
 * Closes a message dialog on either button.
 */
public class DialogDismissListener implements ConfirmDialog.ConfirmDialogListener {
    public final ConfirmDialog dialog;

    public DialogDismissListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A dialog with one button that closes it; the caller sets the message and shows it.
     */
    public static ConfirmDialog messageDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.showConfirmOnly();
        dialog.setListener(new DialogDismissListener(dialog));
        return dialog.build();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
