package app.work.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

import app.module.core.scan.config.ZxingConfig;

/**
 * The back camera of the scan screen: opens it on a surface, runs the preview, hands single preview
 * frames to a handler for decoding and switches the torch. The framing rectangle is the square in
 * the middle of the screen that the viewfinder draws.
 */
public class CameraManager {
    /** Messages sent by switchFlashLight: the torch is on, or off. */
    public static final int FLASH_OPEN = 8;
    public static final int FLASH_CLOSE = 9;

    public final Context context;
    public final ZxingConfig config;
    public Camera camera;
    public boolean previewing;
    public Point previewSize;
    public Rect framingRect;
    public Rect framingRectInPreview;
    public final PreviewCallback previewCallback = new PreviewCallback();

    public CameraManager(Context context, ZxingConfig config) {
        this.context = context;
        this.config = config;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        theCamera.setDisplayOrientation(90);
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        previewSize = new Point(size.width, size.height);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame's bytes and its width
     * and height as arg1 and arg2.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Turns the torch on when it is off and off when it is on, and tells handler which
     * (FLASH_OPEN or FLASH_CLOSE). A camera without a torch stays as it is.
     */
    public synchronized void switchFlashLight(Handler handler) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        boolean on = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        if (handler != null) {
            Message.obtain(handler, on ? FLASH_OPEN : FLASH_CLOSE).sendToTarget();
        }
    }

    /**
     * The square, 5/8 of the screen's shorter side, centred on the screen.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The framing rectangle in preview frame coordinates. The preview is landscape and the screen
     * portrait, so the screen's width matches the preview's height.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect rect = getFramingRect();
            if (rect == null || previewSize == null) {
                return null;
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            Rect inPreview = new Rect(rect);
            inPreview.left = rect.left * previewSize.y / metrics.widthPixels;
            inPreview.right = rect.right * previewSize.y / metrics.widthPixels;
            inPreview.top = rect.top * previewSize.x / metrics.heightPixels;
            inPreview.bottom = rect.bottom * previewSize.x / metrics.heightPixels;
            framingRectInPreview = inPreview;
        }
        return framingRectInPreview;
    }

    /** Sends one preview frame to the handler that asked for it. */
    public class PreviewCallback implements Camera.PreviewCallback {
        private Handler handler;
        private int what;

        void setHandler(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler target = handler;
            Point size = previewSize;
            if (target != null && size != null) {
                target.obtainMessage(what, size.x, size.y, data).sendToTarget();
                handler = null;
            }
        }
    }
}
