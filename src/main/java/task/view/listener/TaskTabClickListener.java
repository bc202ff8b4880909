/*
 * Switches TaskActivity to a clicked tab. It marks the tab as selected, records selectedIndex,
 * creates the fragment for that slot the first time it is used and then shows it. It shares
 * statusAdapter, selectedIndex and mFragments with the refresh event consumer.
 */
package task.view.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.task.view.activity.TaskActivity;
import com.telvozo.property.work.task.view.activity.TaskFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 标签点击,切换对应的页面
 */
public class TaskTabClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final TaskActivity activity;

    public TaskTabClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.statusAdapter.setSelectedPosition(position);
        activity.statusAdapter.notifyDataSetChanged();
        activity.selectedIndex = position;

        // In compact mode every tab after the first maps one index higher; for example, tab 1
        // gives selectedIndex 2. mFragments is still indexed by the raw position.
        if (activity.isCompact && position > 0) {
            activity.selectedIndex += 1;
        }

        // A slot's fragment is created and placed in the container only on its first selection;
        // later clicks reuse it.
        if (activity.mFragments[position] == null) {
            activity.mFragments[position] = new TaskFragment();
            TaskActivity.replaceFragmentAt(activity, R.id.mContainer, activity.mFragments[position]);
        }
        for (TaskFragment fragment : activity.mFragments) {
            if (fragment == null) {
                continue;
            }
            TaskActivity.addFragment(activity, fragment);
        }
        TaskActivity.showFragment(activity, activity.mFragments[position]);
    }
}
