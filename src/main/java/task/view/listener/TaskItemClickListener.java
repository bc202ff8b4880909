/*
 * Opens TaskDetailActivity for a tapped task row, but only when the current user has a permission
 * object that allows work detail and the task has a work number. In every other case it shows a
 * toast and stays on the list. The work number, alarm category and work source are read from the
 * presenter's task list at the clicked position and passed as intent extras.
 */
package task.view.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity;
import com.telvozo.property.work.task.view.activity.TaskFragment;

import work.detail.impl.TaskListPresenter;

import app.user.UserManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TaskItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final TaskFragment fragment;

    public TaskItemClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check comes first, so the isWork_detail call below never runs on a null
        // permission.
        if (UserManager.getInstance().getPermission() == null) {
            fragment.showToast(R.string.if_task_detail_hint);
            return;
        }

        if (!UserManager.getInstance().getPermission().isWork_detail()) {
            fragment.showToast(R.string.if_task_detail_hint);
            return;
        }

        // The position indexes the presenter's list rather than the adapter, so both must hold
        // tasks in the same order; an empty or null work number blocks navigation.
        if (TextUtils.isEmpty(fragment.presenter.getTaskList().get(position).getWorkNo())) {
            fragment.showToast(R.string.task_no_empty_not_see);
        } else {
            Intent intent = new Intent(TaskFragment.getHostActivity(fragment), TaskDetailActivity.class);
            // The extra keys are plain strings, and the detail activity must read exactly these
            // keys.
            intent.putExtra("BUNDLE_WORK_NO", fragment.presenter.getTaskList().get(position).getWorkNo());
            intent.putExtra("COMMON_MSG", fragment.presenter.getTaskList().get(position).getAlarmCategory());
            intent.putExtra("BUNDLE_MESSAGE_ID", fragment.presenter.getTaskList().get(position).getWorkSource());
            fragment.startActivity(intent);
        }
    }
}
