/*
 * Opens the photo viewer when a photo in the point details list is tapped, passing the activity's
 * list of photo URLs and the tapped position.
 */
package app.patrol.listeners;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.patrol.view.activity.PonitDetailActivity;

public class PonitDetailOtherPhotoClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final PonitDetailActivity activity;

    public PonitDetailOtherPhotoClickListener(PonitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Only the position from the click is passed on; the adapter and view arguments play no
        // part.
        ViewPhotoActivity.start(
                PonitDetailActivity.dialogContextOf(activity),
                PonitDetailActivity.positionUrlsOf(activity),
                position
        );
    }
}
