/*
 * Handles taps on the "other pictures" grid. A tile whose status is 0 starts a new photo capture
 * for this list. Any other tile opens the photo viewer over the URLs of the whole common list,
 * starting at the tapped position.
 */
package app.patrol.listeners;

import android.view.View;

import app.path.PathConfig;
import app.patrol.task.PointSubmitPresenter;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 其他 上传 图片
 */
public class CommonItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final PointSubmissionActivity activity;

    public CommonItemClickListener(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View v, int i) {
        PictureBox item = activity.presenter.getCommonPictureList().get(i);
        // Status 0 marks the tile that adds a picture, not a stored photo.
        if (item.getStatus() == 0) {
            // The photo type is set before the permission request, so the picture taken afterwards
            // is filed under COMMONMAP and not the environment list.
            activity.presenter.setPhotoType(PathConfig.MapType.COMMONMAP);
            activity.presenter.requestCameraPermission();
        } else {
            // The viewer gets every URL collected from the common list and the tapped index as its
            // start.
            ViewPhotoActivity.start(PointSubmissionActivity.dialogContextOf(activity), PointSubmissionActivity.collectUrls(activity, activity.presenter.getCommonPictureList()), i);
        }
    }
}
