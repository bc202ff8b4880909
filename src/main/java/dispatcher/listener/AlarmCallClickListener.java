/*
 * Handles taps on child views in the alarm details flow list. Only a tap on tv_msg in a row whose
 * flow entry has type 4 or 5 dials that entry's operator phone, through the activity's flow
 * adapter.
 */
package dispatcher.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity;

public class AlarmCallClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {

    public final AlarmDetailsActivity activity;

    public AlarmCallClickListener(AlarmDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view fall through. The position indexes the list returned by
        // getFlowList, so adapter rows must line up with that list: a type 3 entry at that
        // position does nothing.
        if(view.getId() == R.id.tv_msg) {
            // Only flow entries of type 4 or 5 carry an operator phone to call
            if (AlarmDetailsActivity.getFlowList(activity).get(position).getType() == 4
                    || AlarmDetailsActivity.getFlowList(activity).get(position).getType() == 5) {
                activity.flowAdapter.dial(AlarmDetailsActivity.getFlowList(activity).get(position).getOperatorPhone());
            }
        }
    }

}
