/*
 * Deletes a picture from the environment picture list when its tv_count child is tapped, handing
 * the environment adapter to the presenter's removal. It then refreshes the submit button.
 */
package app.patrol.listeners;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

/**
 * 环境图片删除
 */
public class EnvironmentDeleteClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    public final PointSubmissionActivity activity;

    public EnvironmentDeleteClickListener(PointSubmissionActivity self) {
        this.activity = self;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // Taps on any other child of the item do nothing.
        if (view.getId() == R.id.tv_count) {
            activity.presenter.removeEnvironmentPicture(i, PointSubmissionActivity.picturesAdapterOf(activity));
            // Runs after the removal, so the button state is worked out from the updated
            // environment list.
            activity.updateSubmitButton();
        }
    }
}
