package task.view.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

import e.d.a.a.a.g_2;

/**
 * 详情页图片子控件点击,删除对应图片
 */
public class TaskDetailChildClickListener implements g_2.a_2 {

    private final TaskDetailActivity activity;

    public TaskDetailChildClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        // Only the delete icon inside an item removes a picture; clicks on other child views are
        // ignored.
        if (view.getId() == R.id.ivDelete) {
            activity.presenter.removePicture(position);
        }
    }
}
