/*
 * Two Glide loads into an ImageView that differ in the first transformation: loadRounded crops to
 * fill, loadCropped fits the whole image inside; both then apply RoundedCornerTransform with
 * roundingRadius and show resId while loading and on error.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class ImageLoader {

    public static void loadRounded(Context context, Object url, int resId, ImageView view, int roundingRadius) {
        // Tied to the application context, the request is not paused or cleared with the calling
        // screen's lifecycle.
        DrawableRequestBuilder<Object> mfb = Glide.with(context.getApplicationContext()).load(url);
        mfb.placeholder(resId);
        mfb.centerCrop();
        // SOURCE caches the downloaded original, so a new transform reuses it without fetching
        // again.
        mfb.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        mfb.transform(new BitmapTransformation[]{new CenterCrop(context), new RoundedCornerTransform(context, roundingRadius)});
        mfb.error(resId);
        mfb.crossFade();
        mfb.into(view);
    }

    public static void loadCropped(Context context, Object url, int resId, ImageView view, int roundingRadius) {
        DrawableRequestBuilder<Object> mfb = Glide.with(context.getApplicationContext()).load(url);
        mfb.placeholder(resId);
        mfb.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        mfb.transform(new BitmapTransformation[]{new FitCenter(context), new RoundedCornerTransform(context, roundingRadius)});
        mfb.error(resId);
        mfb.crossFade();
        mfb.into(view);
    }

}
