package app.patrol.listeners;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.patrol.view.activity.PonitDetailActivity;

/**
 * 照片详情预览点击事件
 */
public class PonitDetailPhotoClickListener implements e.d.a.a.a.g_2.b_2 {
    /**
     * Opens the point's environment photos in the viewer.
     */
    public final PonitDetailActivity activity;

    public PonitDetailPhotoClickListener(PonitDetailActivity self) {
        this.activity = self;
    }

    @Override
    public void a(e.d.a.a.a.g_2 adapter, View v, int i) {
        // The viewer gets all URLs and starts at the tapped index.
        ViewPhotoActivity.start(PonitDetailActivity.contextOf(activity), PonitDetailActivity.milieuUrlsOf(activity), i);
    }
}
