/*
 * Dials the operator phone of a flow entry when its R.id.tv_msg child is clicked, but only for
 * entries whose type is 4 or 5; other types and other children do nothing. Dialing goes through
 * the activity's flowAdapter.
 */
package app.repair.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvozo.property.R;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

public class RepairDetailPhoneClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final RepairDetailActivity activity;

  public RepairDetailPhoneClickListener(RepairDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.tv_msg) {
      // position indexes the presenter's flow list, read up to three times here, so the adapter
      // must show that same list in the same order.
      if (activity.presenter.getFlows().get(position).getType() == 4 ||
              activity.presenter.getFlows().get(position).getType() == 5) {
        activity.flowAdapter.dial(activity.presenter.getFlows().get(position).getOperatorPhone());
      }
    }
  }
}
