/*
 * Handles taps on the violation photo grid. A picture with status 0 starts the presenter's photo
 * permission request. Any other picture opens the photo viewer at the tapped index, over the URLs
 * the activity collects from the same picture list.
 */
package app.decoration.listener;

import android.view.View;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * position indexes the presenter's picture list.
 */
public class ViolationPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ViolationUploadActivity activity;

    public ViolationPhotoClickListener(ViolationUploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // get throws IndexOutOfBoundsException if position is outside the presenter's picture
        // list.
        PictureBox pic = activity.presenter.getPictures().get(position);
        if (pic.getStatus() == 0) {
            activity.presenter.requestPhotoPermission();
        } else {
            // The viewer receives the same position that was used to look up the picture.
            ViewPhotoActivity.start(activity,
                    activity.collectLocalUrls(
                            activity.presenter.getPictures()),
                    position);
        }
    }

}
