/*
 * Bridges the adapter's load-more request to the audited presenter, which requests the next page
 * of 20 starting after the last loaded record.
 */
package app.audit.listener;

import com.telvozo.property.work.audit.view.activity.AuditedFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AuditedLoadMoreListener  implements BaseQuickAdapter.RequestLoadMoreListener {
    public final AuditedFragment fragment;
    public AuditedLoadMoreListener(AuditedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.presenter.loadMore();
    }
}
