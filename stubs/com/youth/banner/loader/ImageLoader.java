// Stand-in for the Banner library's com.youth.banner.loader.ImageLoader: only the members this app
// calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (whatever the app passed to Banner.setImages) into its ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
