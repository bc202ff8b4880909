/*
 * Opens the photo viewer when a thumbnail in a flow record's image grid is tapped. It passes the
 * whole photo list and the tapped index, so viewing starts at that photo.
 */
package app.ui.flow.adapters;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FlowPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FlowRecordAdapter adapter;
    public final ArrayList photos;

    public FlowPhotoClickListener(FlowRecordAdapter adapter, ArrayList photos) {
        this.adapter = adapter;
        this.photos = photos;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ViewPhotoActivity.start(this.adapter.activity, photos, position);
    }
}
