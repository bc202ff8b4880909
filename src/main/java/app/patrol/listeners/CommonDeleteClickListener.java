/*
 * Deletes a picture from the "other pictures" list when its tv_count child is tapped, passing that
 * list's adapter to the presenter's removal. It then refreshes the submit button.
 */
package app.patrol.listeners;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 其他图片删除
 */
public class CommonDeleteClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    public final PointSubmissionActivity activity;

    public CommonDeleteClickListener(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // Taps on any other child view of the item are ignored.
        if (view.getId() == R.id.tv_count) {
            activity.presenter.removeCommonPicture(i, PointSubmissionActivity.otherPicturesAdapterOf(activity));
            // Runs after the removal, so the button state is worked out from the shortened list.
            activity.updateSubmitButton();
        }
    }
}
