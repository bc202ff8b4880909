/*
 * Opens the photo viewer on the detail activity's dealPictures list at the tapped position, using
 * the host context. The other photo listener shows applyPictures instead.
 */
package task.view.listener;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 工单详情界面  处理图片点击,查看大图
 */
public class TaskDetailSecondPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final TaskDetailActivity activity;

    public TaskDetailSecondPhotoClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position becomes the first photo shown, so dealPictures must follow the
        // adapter's order.
        ViewPhotoActivity.start(TaskDetailActivity.getHostContext(activity), activity.dealPictures, position);
    }
}
