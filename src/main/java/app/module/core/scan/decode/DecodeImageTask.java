/*
 * As a Runnable it runs on whatever thread the caller picks, and the callback is invoked on that
 * same thread. The whole decode happens inside run.
 */
package app.module.core.scan.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import app.core.scan.DecodeCallback;

/**
 * Decodes the code in an image file (a picture picked from the gallery) and reports the result.
 */
public class DecodeImageTask implements Runnable {
    public final String imagePath;
    public final DecodeCallback callback;

    public DecodeImageTask(String imagePath, DecodeCallback callback) {
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null path and a file that BitmapFactory cannot read both end in onDecodeFailed.
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            callback.onDecodeFailed();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel; for example, a 1000 by 800 picture takes 800,000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Pixels become luminance values, then HybridBinarizer turns them into black and white for
        // the reader.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result result;
        try {
            // Without hints, MultiFormatReader tries every format it supports.
            result = new MultiFormatReader().decode(binaryBitmap);
        } catch (NotFoundException e) {
            callback.onDecodeFailed();
            return;
        }
        callback.onDecoded(result);
    }
}
