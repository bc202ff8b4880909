/*
 * Closes the current worker selection dialog when its close button is tapped.
 */
package app.ui.worker.dialogs;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        WorkerSelectDialog.dismiss();
    }
}
