/*
 * Handles taps on the detail page's picture boxes. A box whose status is 0 starts the presenter's
 * camera permission request, and a box with any other status does nothing.
 */
package task.view.listener;

import android.view.View;

import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import work.detail.impl.WorkDetailPresenter;

/**
 * 详情页图片附件点击
 */
public class TaskDetailPictureClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final TaskDetailActivity activity;

    public TaskDetailPictureClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the presenter's picture box list directly, so that list must line
        // up row for row with the adapter.
        if (activity.presenter.getPictureBoxes().get(position).getStatus() == 0) {
            activity.presenter.requestCameraPermission();
        }
    }
}
