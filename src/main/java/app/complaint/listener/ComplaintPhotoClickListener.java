/*
 * Opens the photo viewer when a picture in the detail screen's adapter is tapped, handing it the
 * presenter's whole picture list together with the tapped position.
 */
package app.complaint.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;

public  class ComplaintPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ComplaintDetailActivity activity;
    public ComplaintPhotoClickListener(final ComplaintDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is used as an index into the presenter's picture list, so both must
        // list the same pictures in the same order.
        ViewPhotoActivity.start(activity.getContext(), activity.presenter.getPictureList(), position);
    }
}
