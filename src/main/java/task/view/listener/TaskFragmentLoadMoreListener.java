/*
 * Forwards the adapter's load-more request straight to the fragment presenter's loadMore, and
 * keeps no state beyond the fragment reference.
 */
package task.view.listener;

import com.telvozo.property.work.task.view.activity.TaskFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TaskFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final TaskFragment fragment;

    public TaskFragmentLoadMoreListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.presenter.loadMore();
    }
}
