package app.audit.listener;

import com.telvozo.property.work.audit.view.activity.WaitAuditFragment;

import e.d.a.a.a.g_2;

/**
 * Passes the list's load-more callback on to the fragment's presenter.
 */
public class WaitAuditLoadMoreListener implements g_2.d_2 {

    public final WaitAuditFragment fragment;
    public WaitAuditLoadMoreListener(WaitAuditFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void a() {
        fragment.presenter.loadMore();
    }
}
