/*
 * Opens the photo viewer for the repair detail screen, starting at the tapped item, by handing
 * ViewPhotoActivity.start the presenter's whole picture list together with the tapped position.
 */
package app.repair.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

public class RepairDetailPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RepairDetailActivity activity;

    public RepairDetailPhotoClickListener(RepairDetailActivity activity) {this.activity =
                                                                                  activity;}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The full list goes over with the tapped position, so the position must index that same
        // list in the same order the adapter shows.
        ViewPhotoActivity.start(activity, activity.presenter.getPictures(),
                                position);
    }
}
