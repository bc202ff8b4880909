/*
 * Forwards the list adapter's load-more request on the task details screen to the presenter's
 * loadMore.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

public class PatrolTaskDetailRefreshListener implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    public final PatrolTaskDetailsActivity activity;

    public PatrolTaskDetailRefreshListener(PatrolTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.presenter.loadMore();
    }
}
