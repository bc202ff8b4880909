/*
 * Turns a swipe-to-refresh gesture on the complaint list into a call to the fragment presenter's
 * refresh method. The listener holds no state apart from the fragment it serves.
 */
package app.complaint.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.work.complaint.view.activity.ComplaintFragment;

public class ComplaintRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ComplaintFragment fragment;
    public ComplaintRefreshListener(final ComplaintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.refresh();
    }
}
