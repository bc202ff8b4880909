/*
 * Decodes QR codes from camera preview frames on a thread of its own. The constructor fills the
 * hint map. run() then builds a DecodeHandler on this thread's looper and opens the latch, so
 * getHandler blocks until that handler exists. Callers post frames to the handler, and it answers
 * each one on the capture screen's handler. The reader is created and used on the decoding thread.
 */
package app.work.scan.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.telvozo.property.work.zxing.android.CaptureActivity;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames off the main thread. Its handler takes DECODE (a frame: bytes, width and
 * height) and QUIT; each frame ends with DECODE_SUCCEEDED (the Result) or DECODE_FAILED sent to the
 * scan screen's handler.
 */
public class DecodeThread extends Thread {
    public static final int DECODE_FAILED = 2;
    public static final int DECODE_SUCCEEDED = 3;
    public static final int DECODE = 1;
    public static final int QUIT = 5;

    public final CaptureActivity activity;
    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    /**
     * Has a count of one, and run() releases it once the handler is assigned. If a caller waiting
     * in getHandler is interrupted, it gets the field as it stands, which can still be null.
     */
    public final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    public Handler handler;

    public DecodeThread(CaptureActivity activity, ResultPointCallback resultPointCallback) {
        this.activity = activity;
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // The reader passes candidate points to this callback while it searches a frame.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        // This must come before the handler is created, because a Handler binds to the looper of
        // the thread that constructs it.
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        handlerInitLatch.countDown();
        // Blocks here and delivers messages until QUIT calls quit().
        Looper.loop();
    }

    static class DecodeHandler extends Handler {
        private final CaptureActivity activity;
        private final MultiFormatReader reader = new MultiFormatReader();
        /**
         * Cleared on QUIT, so any message handled after that is ignored.
         */
        private boolean running = true;

        DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
            this.activity = activity;
            reader.setHints(hints);
        }

        @Override
        public void handleMessage(Message message) {
            if (!running) {
                return;
            }
            if (message.what == DECODE) {
                // The sender packs the frame bytes in obj, the width in arg1 and the height in
                // arg2.
                decode((byte[]) message.obj, message.arg1, message.arg2);
            } else if (message.what == QUIT) {
                running = false;
                Looper.myLooper().quit();
            }
        }

        /**
         * Reads the whole frame; its first width x height bytes are the luminance.
         */
        private void decode(byte[] data, int width, int height) {
            Result result = null;
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                // decodeWithState keeps the hints set in the constructor instead of taking new
                // ones for each frame. A frame with no readable code throws and leaves result
                // null.
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | IllegalArgumentException re) {
                // no code in this frame
            } finally {
                // Runs whether or not decoding threw, clearing the reader's state before the next
                // frame.
                reader.reset();
            }
            // When there is no capture handler, the frame gets no reply at all.
            Handler captureHandler = activity.getCaptureHandlerInstance();
            if (captureHandler != null) {
                if (result != null) {
                    Message.obtain(captureHandler, DECODE_SUCCEEDED, result).sendToTarget();
                } else {
                    Message.obtain(captureHandler, DECODE_FAILED).sendToTarget();
                }
            }
        }
    }
}
