/*
 * Opens the full-size photo viewer on the detail activity's applyPictures list, starting at the
 * tapped item.
 */
package task.view.listener;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 详情页图片点击,查看大图
 */
public class TaskDetailPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final TaskDetailActivity activity;

    public TaskDetailPhotoClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position becomes the viewer's start index, so applyPictures must be in the
        // same order as the adapter's rows.
        ViewPhotoActivity.start(TaskDetailActivity.getActivityContext(activity), activity.applyPictures, position);
    }
}
