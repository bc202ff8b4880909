package app.ui.flow.adapters;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;

import e.d.a.a.a.g_2;

import java.util.ArrayList;

/**
 * Opens the photo viewer on this record's pictures at the tapped position, using the flow
 * adapter's activity.
 */
public class FlowPhotoClickListener implements g_2.b_2 {
    public final FlowRecordAdapter adapter;
    public final ArrayList photos;

    public FlowPhotoClickListener(FlowRecordAdapter adapter, ArrayList photos) {
        this.adapter = adapter;
        this.photos = photos;
    }


    @Override
    public void a(g_2 adapter, View view, int position) {
        ViewPhotoActivity.start(this.adapter.activity, photos, position);
    }
}
