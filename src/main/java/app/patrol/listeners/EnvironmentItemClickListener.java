/*
 * Handles taps on the environment picture grid. A tile with status 0 sets the photo type to
 * ENVIRONMENTALMAP and asks for camera permission to capture a new photo. Any other tile opens the
 * photo viewer over all environment picture URLs, starting at the tapped position.
 */
package app.patrol.listeners;

import android.view.View;

import app.path.PathConfig;
import app.patrol.task.PointSubmitPresenter;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 展示 / 上传 图片
 */
public class EnvironmentItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final PointSubmissionActivity activity;

    public EnvironmentItemClickListener(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View v, int i) {
        PictureBox item = activity.presenter.getEnvironmentPictureList().get(i);
        // Status 0 marks the add tile; any other status is treated as an existing photo to
        // preview.
        if (item.getStatus() == 0) {
            // Setting the type first routes the upcoming capture into the environment list and not
            // the common one.
            activity.presenter.setPhotoType(PathConfig.MapType.ENVIRONMENTALMAP);
            activity.presenter.requestCameraPermission();
        } else {
            ViewPhotoActivity.start(PointSubmissionActivity.contextOf(activity), PointSubmissionActivity.collectUrls(activity, activity.presenter.getEnvironmentPictureList()), i);
        }
    }
}
