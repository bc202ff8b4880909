/*
 * Starts a reload of the task details when the user pulls down the swipe-refresh layout, by
 * calling the presenter's refresh.
 */
package app.patrol.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

public class PatrolTaskDetailSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PatrolTaskDetailsActivity activity;

    public PatrolTaskDetailSwipeRefreshListener(PatrolTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.refresh();
    }
}
