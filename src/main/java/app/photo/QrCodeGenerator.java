package app.photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import e.h.a.a_2;
import e.h.a.f_2;
import e.h.a.h.a.n;
import e.h.a.s;

import java.util.Hashtable;
import java.util.Map;

public class QrCodeGenerator {

    /**
     * Shared static state: every call overwrites it. Calls on different threads at the same time
     * would see each other's margin.
     */
    public static int margin = 50;

    public static Bitmap createQrCode(String content, Bitmap logo) {
        return createQrCodeWithSize(content, 500, logo);
    }

    public static Bitmap createQrCodeWithSize(String content, int size, Bitmap logo) {
        try {
            // The margin is a tenth of the side length. For 500 px it is 50, and the logo is
            // scaled to a 100 px square.
            margin = size / 10;
            //配置参数
            Map<f_2, Object> hints = new Hashtable<>();
            hints.put(f_2.CHARACTER_SET, "utf-8");
            //容错级别
            hints.put(f_2.ERROR_CORRECTION, n.H);
            e.h.a.b.b_2 bitMatrix = new e.h.a.h.b_2().a(content, a_2.QR_CODE, size, size, hints);
            int width = bitMatrix.e();
            int height = bitMatrix.c();
            int halfW = width / 2;
            int halfH = height / 2;
            Matrix m = new Matrix();
            float sx = (float) 2 * margin / logo.getWidth();
            float sy = (float) 2 * margin / logo.getHeight();
            //设置缩放信息
            m.setScale(sx, sy);
            //将logo图片按martix设置的信息缩放
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The bounds are strict, so the centre window spans 99 pixels per side. The
                    // logo offsets then run from 1 to 99, inside the scaled 100 px logo.
                    if (x > halfW - margin && x < halfW + margin
                            && y > halfH - margin && y < halfH + margin) {
                        pixels[y * width + x] = logo.getPixel(x - halfW + margin, y - halfH + margin);
                    } else {
                        if (bitMatrix.b(x, y)) {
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
        } catch (s e) {
            e.printStackTrace();
            return null;
        }
    }
}
