/*
 * Reacts to a ConfirmDialog's buttons on behalf of the capture activity. Confirming always cancels
 * the activity's loading dialog first, and then may finish the activity depending on the stored
 * action. Cancelling does nothing.
 */
package app.work.scan.listener;

import com.telvozo.property.work.zxing.android.CaptureActivity;

import app.dialog.ConfirmDialog;

public class CaptureCancelListener implements ConfirmDialog.ConfirmDialogListener {

    public final CaptureActivity activity;
    public final int action;

    public CaptureCancelListener(CaptureActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        CaptureActivity.getLoadingDialog(activity).cancel();
        // Action 2 closes the scanner; action 1 stays on it
        if (action != 1 && action == 2) {
            activity.finish();
        }
    }

    @Override
    public void onCancel() {

    }
}
