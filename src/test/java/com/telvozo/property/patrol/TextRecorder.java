/*
 * A Robolectric shadow of Canvas that appends one line per drawText call to the shared static
 * TEXTS list and then hands the call on to the real Canvas method. Entries build up across
 * canvases and tests until a caller clears the list.
 */
package com.telvozo.property.patrol;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeCanvas;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the text drawn on canvases (Robolectric renders no glyphs): "text@x,y #color size".
 * With it the canvases draw nothing.
 */
@Implements(value = Canvas.class, isInAndroidSdk = false, minSdk = 26, callNativeMethodsByDefault = true)
public class TextRecorder extends ShadowNativeCanvas {
    /**
     * Static and shared by every shadowed Canvas, so readers see the texts of all canvases in
     * drawing order.
     */
    public static final List<String> TEXTS = new ArrayList<>();

    @RealObject
    Canvas real;

    @Implementation
    protected void drawText(String text, float x, float y, Paint paint) {
        // Coordinates and size are truncated by the int casts, and the colour is unsigned hex; for
        // example "A" at 10.7, 20.2 in opaque black at size 14.5 gives "A@10,20 #ff000000 14".
        TEXTS.add(text + "@" + (int) x + "," + (int) y + " #" + Integer.toHexString(paint.getColor()) + " " + (int) paint.getTextSize());
        // The @Direct reflector calls the Canvas method itself rather than this shadow, which
        // keeps the call from re-entering drawText here.
        reflector(CanvasReflector.class, real).drawText(text, x, y, paint);
    }

    @ForType(Canvas.class)
    interface CanvasReflector {
        @Direct
        void drawText(String text, float x, float y, Paint paint);
    }
}
