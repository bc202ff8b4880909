package app.feedback;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import e.c.a.f_2;
import e.c.a.m;

/**
 * Loads each banner item into its ImageView, passing path to the image library unchanged.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        f_2 fb = m.b(context).c(path);
        fb.g();
        fb.a(imageView);
    }
}
