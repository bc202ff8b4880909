/*
 * Routes child-view clicks in the detail page's picture list to the presenter, which removes the
 * picture at the clicked position.
 */
package task.view.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 详情页图片子控件点击,删除对应图片
 */
public class TaskDetailChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final TaskDetailActivity activity;

    public TaskDetailChildClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the remove button acts; clicks on any other child view of the row are ignored.
        if (view.getId() == R.id.btn_remove) {
            activity.presenter.removePicture(position);
        }
    }
}
