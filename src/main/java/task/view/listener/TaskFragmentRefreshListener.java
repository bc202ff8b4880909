/*
 * Forwards a swipe-to-refresh gesture straight to the fragment presenter's refresh, and keeps no
 * state beyond the fragment reference.
 */
package task.view.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.work.task.view.activity.TaskFragment;

public class TaskFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final TaskFragment fragment;

    public TaskFragmentRefreshListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.refresh();
    }
}
