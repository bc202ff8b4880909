/*
 * Supplies the banner widget's image loader: each call hands the given source object to Glide,
 * which scales it to fit centered inside the target view.
 */
package app.feedback;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        DrawableRequestBuilder<Object> fb = Glide.with(context).load(path);
        fb.fitCenter();
        fb.into(imageView);
    }
}
