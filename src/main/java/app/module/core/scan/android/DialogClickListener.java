/*
 * One listener serves both dialog callbacks, so pressing a button or dismissing the dialog by back
 * or an outside touch ends the same CaptureActivity.
 */
package app.module.core.scan.android;

import android.content.DialogInterface;

import com.telvozo.property.work.zxing.android.CaptureActivity;

/**
 * Camera error dialog: confirming or cancelling it closes the scanner.
 */
public class DialogClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final CaptureActivity activity;

    public DialogClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button finishes.
        activity.finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
