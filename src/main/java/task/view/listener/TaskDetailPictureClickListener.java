package task.view.listener;

import android.view.View;

import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

import e.d.a.a.a.g_2;

import work.detail.impl.WorkDetailPresenter;

/**
 * 详情页图片附件点击
 */
public class TaskDetailPictureClickListener implements g_2.b_2 {

    private final TaskDetailActivity activity;

    public TaskDetailPictureClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        // Only a picture box with status 0 asks for camera permission; other statuses do nothing.
        // The cast needs a WorkDetailPresenter.
        if (((WorkDetailPresenter) activity.presenter).getPictureBoxes().get(position).getStatus() == 0) {
            activity.presenter.requestCameraPermission();
        }
    }
}
