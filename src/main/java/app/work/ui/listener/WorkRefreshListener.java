/*
 * On a swipe-to-refresh gesture, asks the presenter to refresh its Neigh data and then calls the
 * fragment's loadData, in that order.
 */
package app.work.ui.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.work.work.view.activity.WorkFragment;

public class WorkRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WorkFragment fragment;

    public WorkRefreshListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.presenter.refreshNeighData();
        fragment.loadData();

    }
}
