/*
 * Passes a decoded zxing Result straight to the activity's onDecoded. A failed decode is ignored,
 * so nothing happens and no retry is requested from here.
 */
package app.work.scan.listener;

import com.google.zxing.Result;
import com.telvozo.property.work.zxing.android.CaptureActivity;

import app.core.scan.DecodeCallback;

public class CaptureResultListener implements DecodeCallback {

    public final CaptureActivity activity;

    public CaptureResultListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(Result result) {
        activity.onDecoded(result);
    }

    @Override
    public void onDecodeFailed() {

    }
}
