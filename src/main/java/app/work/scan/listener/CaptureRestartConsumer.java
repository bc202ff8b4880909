/*
 * Runs for each emitted Long and ignores its value. It asks the activity's capture handler to
 * restart preview and decoding, and the null check skips this while no handler exists.
 */
package app.work.scan.listener;

import com.telvozo.property.work.zxing.android.CaptureActivity;

import io.reactivex.functions.Consumer;

public class CaptureRestartConsumer implements Consumer<Long> {

    public final CaptureActivity activity;

    public CaptureRestartConsumer(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (CaptureActivity.getCaptureHandler(activity) != null) {
            CaptureActivity.getCaptureHandler(activity).restartPreviewAndDecode();
        }
    }
}
