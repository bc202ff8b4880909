/*
 * Feeds the photo viewer's pager: one zoomable view per URL in the activity's photoList. Each view
 * is loaded with Glide and added to the container on demand, and it is removed when the pager
 * discards the page.
 */
package app.photo2;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.telvozo.property.viewphoto.ViewPhotoActivity;

import com.bumptech.glide.Glide;

public class PhotoPagerAdapter extends PagerAdapter {
    public final ViewPhotoActivity activity;

    public PhotoPagerAdapter(ViewPhotoActivity layoutManager) {
        this.activity = layoutManager;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero pages.
        return activity.photoList == null ? 0 : activity.photoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.b();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(activity.photoList.get(position)).into(photoView);
        container.addView(photoView);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
