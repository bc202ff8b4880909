/*
 * Opens the photo viewer when an item in the point detail photo list is tapped. It passes the
 * activity's environment photo URLs and uses the tapped position as the starting index.
 */
package app.patrol.listeners;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.patrol.view.activity.PonitDetailActivity;

/**
 * 照片详情预览点击事件
 */
public class PonitDetailPhotoClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final PonitDetailActivity activity;

    public PonitDetailPhotoClickListener(PonitDetailActivity self) {
        this.activity = self;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View v, int i) {
        ViewPhotoActivity.start(PonitDetailActivity.contextOf(activity), PonitDetailActivity.milieuUrlsOf(activity), i);
    }
}
