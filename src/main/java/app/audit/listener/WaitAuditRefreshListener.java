/*
 * Forwards the swipe-to-refresh callback to the fragment's presenter, which does the reload; the
 * listener only keeps the fragment reference.
 */
package app.audit.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.work.audit.view.activity.WaitAuditFragment;

public class WaitAuditRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WaitAuditFragment fragment;
    public WaitAuditRefreshListener(WaitAuditFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        fragment.presenter.refresh();
    }
}
