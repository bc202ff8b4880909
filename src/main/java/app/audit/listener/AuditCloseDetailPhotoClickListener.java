/*
 * Opens the photo viewer when an item in the close detail photo list is tapped, starting at the
 * tapped picture.
 */
package app.audit.listener;

import android.view.View;

import app.audit.list.AuditDetailPresenter;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

public class AuditCloseDetailPhotoClickListener  implements OnItemClickListener {
   public final AuditCloseDetailActivity activity;
    public AuditCloseDetailPhotoClickListener(AuditCloseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is used as the index into presenter.getPhotos(), so the adapter's
        // items must be in the same order as that list.
        ViewPhotoActivity.start(AuditCloseDetailActivity.getActivityContext(activity), activity.presenter.getPhotos(), position);
    }
}
