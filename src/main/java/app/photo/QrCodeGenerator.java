/*
 * Builds a square QR code bitmap with a logo pasted in its centre. ZXing encodes the content as
 * UTF-8 with error correction level H, which lets the code still scan with its middle covered. The
 * logo is scaled to a square 2 * margin on each side, and its pixels replace the code's pixels
 * inside that central window. Every other pixel is black or white from the bit matrix.
 */
package app.photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Map;

public class QrCodeGenerator {

    /**
     * Half the logo's side length. It is overwritten with size / 10 on each call, so the value is
     * shared state across calls.
     */
    public static int margin = 50;

    public static Bitmap createQrCode(String content, Bitmap logo) {
        return createQrCodeWithSize(content, 500, logo);
    }

    public static Bitmap createQrCodeWithSize(String content, int size, Bitmap logo) {
        try {
            margin = size / 10;
            //配置参数
            Map<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;
            Matrix m = new Matrix();
            // sx and sy stretch the logo to exactly 2 * margin each way. Example: size 500 gives
            // margin 50, so a 200 by 100 logo is scaled by 0.5 and 1.0 to 100 by 100.
            float sx = (float) 2 * margin / logo.getWidth();
            float sy = (float) 2 * margin / logo.getHeight();
            //设置缩放信息
            m.setScale(sx, sy);
            //将logo图片按martix设置的信息缩放
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Only pixels strictly inside the window of half-width margin around the
                    // centre take the logo. With a 500-wide matrix, that is x and y from 201 to
                    // 299, which read logo pixels 1 to 99.
                    if (x > halfW - margin && x < halfW + margin
                            && y > halfH - margin && y < halfH + margin) {
                        pixels[y * width + x] = logo.getPixel(x - halfW + margin, y - halfH + margin);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * size + x] = 0xff000000;
                        } else {
                            pixels[y * size + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
