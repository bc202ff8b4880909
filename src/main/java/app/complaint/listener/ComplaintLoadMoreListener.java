/*
 * Passes the adapter's request for the next page straight to the list fragment's presenter, which
 * does the loading. The listener itself keeps no paging state.
 */
package app.complaint.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.work.complaint.view.activity.ComplaintFragment;

public class ComplaintLoadMoreListener  implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ComplaintFragment fragment;

    public ComplaintLoadMoreListener(final ComplaintFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onLoadMoreRequested() {
        fragment.presenter.loadMore();
    }
}
