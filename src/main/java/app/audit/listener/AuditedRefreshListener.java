/*
 * Turns a swipe-to-refresh gesture on the audited list into a presenter refresh, which checks
 * permission and then requests a first page of 50.
 */
package app.audit.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.work.audit.view.activity.AuditedFragment;

public class AuditedRefreshListener  implements SwipeRefreshLayout.OnRefreshListener {
  public final AuditedFragment fragment;
    public AuditedRefreshListener(AuditedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.refresh();
    }
}
