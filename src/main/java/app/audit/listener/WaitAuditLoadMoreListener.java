/*
 * Forwards the adapter's load-more callback to the fragment's presenter, so all paging work
 * happens there and this listener only keeps the fragment reference.
 */
package app.audit.listener;

import com.telvozo.property.work.audit.view.activity.WaitAuditFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class WaitAuditLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final WaitAuditFragment fragment;
    public WaitAuditLoadMoreListener(WaitAuditFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMoreRequested() {
        fragment.presenter.loadMore();
    }
}
