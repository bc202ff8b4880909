/*
 * Click listener that closes the dialog ActionSheetDialog currently holds statically.
 */
package app.dialog.action;

import android.view.View;

public final class ActionCancelListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ActionSheetDialog.dismiss();
    }
}
