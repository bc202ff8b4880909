/*
 * Runs on the Looper of the thread that creates it and drives scanning. It starts a decode thread
 * and the camera preview, asks the camera to send preview frames to the decode thread's handler,
 * and reacts to the numbered messages that come back. A three-value state guards restarts, so a
 * new frame is requested only when the state is SUCCESS. quit stops the camera, tells the decode
 * thread to stop, waits briefly for it, and drops messages still queued here.
 */
package app.work.scan.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.telvozo.property.work.zxing.android.CaptureActivity;

import app.work.scan.camera.CameraManager;
import app.work.scan.decode.DecodeThread;
import app.work.scan.view.ViewfinderResultPointCallback;

public final class CaptureHandler extends Handler {
    public final CaptureActivity activity;
    public final DecodeThread decodeThread;
    public final CameraManager cameraController;
    /**
     * This is read only by restartPreviewAndDecode, which does nothing unless the state is
     * SUCCESS.
     */
    public ScanState state;

    private enum ScanState {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public CaptureHandler(CaptureActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        this.decodeThread = new DecodeThread(activity, new ViewfinderResultPointCallback(activity.getViewfinderView()));
        decodeThread.start();
        // The state is set to SUCCESS before the restartPreviewAndDecode call below, so that call
        // passes its guard and requests the first frame.
        state = ScanState.SUCCESS;

        // Start capturing previews and decoding.
        this.cameraController = cameraManager;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 6:
                restartPreviewAndDecode();
                break;
            // Message 3 carries a zxing Result in obj. Setting SUCCESS here lets a later
            // restartPreviewAndDecode call request frames again.
            case 3:
                state = ScanState.SUCCESS;
                activity.onDecoded((Result) message.obj);
                break;
            case 2:
                state = ScanState.PREVIEW;
                cameraController.requestPreviewFrame(decodeThread.getHandler(), 1);
                break;
            case 7:
                activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
                activity.finish();
                break;
            case 8:
                activity.updateFlashLight(8);
                break;
            case 9:
                activity.updateFlashLight(9);
                break;
        }
    }

    public void quit() {
        state = ScanState.DONE;
        cameraController.stopPreview();
        Message.obtain(decodeThread.getHandler(), 5).sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(3);
        removeMessages(2);
    }

    public void restartPreviewAndDecode() {
        if (state == ScanState.SUCCESS) {
            state = ScanState.PREVIEW;
            cameraController.requestPreviewFrame(decodeThread.getHandler(), 1);
            activity.resumeScanning();
        }
    }
}
