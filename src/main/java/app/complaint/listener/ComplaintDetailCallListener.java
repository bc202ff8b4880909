/*
 * Handles taps on child views in the rows of the detail screen's flow list. It reads the row's
 * entry from the presenter by adapter position and, when the tap qualifies, dials that entry's
 * operator phone through the flow adapter.
 */
package app.complaint.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.R;
import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;

public class ComplaintDetailCallListener implements BaseQuickAdapter.OnItemChildClickListener{
    public final ComplaintDetailActivity activity;
    public ComplaintDetailCallListener(final ComplaintDetailActivity activity){
        this.activity = activity;
    }

    /**
     * Each check reads the entry again by position, so the presenter's flow list must match the
     * adapter rows index for index. Taps on any child view other than the message text do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Only flow entries of type 4 or 5 can be called
        if (view.getId() == R.id.tv_msg
                && (activity.presenter.getFlowList().get(position).getType() == 4
                || activity.presenter.getFlowList().get(position).getType() == 5)) {
            activity.flowAdapter.dial(activity.presenter.getFlowList().get(position).getOperatorPhone());
        }
    }
}
