/*
 * Keeps the photo viewer's page counter in step with the pager.
 */
package app.photo2;

import android.support.v4.view.ViewPager;

import com.telvozo.property.viewphoto.ViewPhotoActivity;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ViewPhotoActivity activity;

    public PhotoPageChangeListener(ViewPhotoActivity viewPhotoActivity) {
        this.activity = viewPhotoActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so the first of five photos reads "1/5".
        activity.mTvPage.setText(position + 1 + "/" + activity.photoList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
