/*
 * A Glide bitmap transformation that can resize an image to a fixed size and then redraws it with
 * rounded corners. The constructor converts the radius from dp to pixels. transform passes each
 * bitmap through applyRoundedCorners, which calls scaleBitmap only when both target dimensions are
 * set. getId gives Glide a cache key built from the class name and the rounded pixel radius.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornerTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, set from the dp value at construction.
     */
    public float radius = 0.0f;
    /**
     * Target size. Both dimensions must be nonzero for scaling to happen; otherwise the source
     * size is kept.
     */
    public int targetWidth = 0;
    public int targetHeight = 0;

    public RoundedCornerTransform(Context context, int radius) {
        super(context);
        this.radius = (float) dpToPx(context, radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored. The output size comes from the source bitmap or from
        // the target fields.
        return this.applyRoundedCorners(pool, toTransform);
    }

    @Override
    public String getId() {
        return RoundedCornerTransform.class.getName() + Math.round(this.radius);
    }

    public Bitmap scaleBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Each axis is scaled on its own, so the aspect ratio can change: a 200x100 bitmap with a
        // 100x100 target scales by 0.5 and 1.0.
        float scaleWidth = ((float) this.targetWidth) / w;
        float scaleHeight = ((float) this.targetHeight) / h;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

        return newBmp;
    }

    public final Bitmap applyRoundedCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        if (this.targetWidth != 0 && this.targetHeight != 0)
            bitmap = scaleBitmap(bitmap);

        // Reuses a pooled bitmap of the same size when one is available and allocates one
        // otherwise. ARGB_8888 keeps an alpha channel for the corners.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source bitmap into the rounded rectangle, so only pixels inside
        // the curves are drawn.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        return result;
    }

    public final int dpToPx(Context context, int dp) {
        // The cast truncates: 8 dp at density 1.5 gives 12 px, and 5 dp at 1.5 gives 7.5, which
        // becomes 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
    }
}
