/*
 * Implements Matisse's ImageEngine on Glide, so the picker's grid thumbnails and previews load
 * through Glide. Thumbnail calls decode a still bitmap, centre-crop it into a resize-by-resize
 * square and show the given placeholder meanwhile. Full image calls fit the picture inside width
 * by height at high priority.
 */
package app.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine{
    @Override
    public void loadThumbnail(Context context,int resize, Drawable placeholder,ImageView imageView, Uri uri) {
        BitmapTypeRequest<Uri> requestBuilder = Glide.with(context)
                .load(uri)
                .asBitmap();
        requestBuilder.centerCrop();
        requestBuilder.placeholder(placeholder);
        requestBuilder.override(resize, resize);
        requestBuilder.into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize,Drawable placeholder, ImageView imageView, Uri uri) {
        // GIF thumbnails are also decoded with asBitmap, so the grid shows a still frame rather
        // than an animation.
        BitmapTypeRequest<Uri> requestBuilder = Glide.with(context).load(uri).asBitmap();
        requestBuilder.centerCrop();
        requestBuilder.placeholder(placeholder);
        requestBuilder.override(resize, resize);
        requestBuilder.into(imageView);
    }

    @Override
    public void loadImage(Context context,int width, int height, ImageView imageView, Uri uri) {
        DrawableRequestBuilder<Uri> requestBuilder = Glide.with(context).load(uri);
        requestBuilder.override(width, height);
        requestBuilder.priority(Priority.HIGH);
        requestBuilder.fitCenter();
        requestBuilder.into(imageView);
    }

    @Override
    public void loadGifImage(Context context,int width, int height, ImageView imageView, Uri uri) {
        // asGif keeps the full preview animated, unlike the thumbnail path.
        GifTypeRequest<Uri> requestBuilder = Glide.with(context).load(uri).asGif();
        requestBuilder.override(width, height);
        requestBuilder.priority(Priority.HIGH);
        requestBuilder.fitCenter();
        requestBuilder.into(imageView);
    }
}
