/*
 * Runs for each emitted Long and ignores its value. It hides the activity's mLlMsg row and then,
 * if the activity has a capture handler, restarts preview and decoding through it.
 */
package app.work.scan.listener;

import android.view.View;

import com.telvozo.property.work.zxing.android.CaptureActivity;

import io.reactivex.functions.Consumer;

public class CaptureHideMessageConsumer implements Consumer<Long> {

    public final CaptureActivity activity;

    public CaptureHideMessageConsumer(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        activity.mLlMsg.setVisibility(View.GONE);
        if (CaptureActivity.getCaptureHandler(activity) != null) {
            CaptureActivity.getCaptureHandler(activity).restartPreviewAndDecode();
        }
    }
}
