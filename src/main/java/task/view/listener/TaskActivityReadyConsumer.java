/*
 * Reacts to a task refresh event by selecting the second tab of TaskActivity and showing its
 * fragment, creating that fragment on first use. It reads and writes the activity's shared tab
 * state: the status adapter's selection, selectedIndex and the mFragments array. The tab click
 * listener works on the same state.
 */
package task.view.listener;

import com.telvozo.property.R;
import com.telvozo.property.work.task.view.activity.TaskActivity;
import com.telvozo.property.work.task.view.activity.TaskFragment;

import app.model.TaskRefreshEvent;

import io.reactivex.functions.Consumer;

/**
 * 收到事件后切换到下标为1的页面
 */
public class TaskActivityReadyConsumer implements Consumer<TaskRefreshEvent> {

    private final TaskActivity activity;

    public TaskActivityReadyConsumer(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(TaskRefreshEvent event) throws Exception {
        // In compact mode the event is ignored and the current tab stays selected.
        if (activity.isCompact) {
            return;
        }
        activity.statusAdapter.setSelectedPosition(1);
        activity.statusAdapter.notifyDataSetChanged();
        activity.selectedIndex = 1;

        // The fragment in slot 1 is created and placed in the container only once; later events
        // reuse it.
        if (activity.mFragments[1] == null) {
            activity.mFragments[1] = new TaskFragment();
            TaskActivity.replaceFragmentAt(activity, R.id.mContainer, activity.mFragments[1]);
        }
        // Every non-null fragment goes through addFragment before slot 1 is shown; empty slots are
        // skipped.
        for (TaskFragment fragment : activity.mFragments) {
            if (fragment == null) {
                continue;
            }
            TaskActivity.addFragment(activity, fragment);
        }
        TaskActivity.showFragment(activity, activity.mFragments[1]);
    }
}
