/*
 * Forwards a click on a position row's tv_sign_time view to the adapter's listener as
 * onRequiredClick. Unlike the other position listeners, it passes the detail's getRequired value
 * rather than the detail itself. It does nothing while no listener is set.
 */
package app.patrol.adapter;

import android.view.View;

import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult.PositionsDetail;

public class RequiredClickListener implements View.OnClickListener {
    public final PatrolPositionAdapter adapter;
    public final PositionsDetail detail;

    public RequiredClickListener(PatrolPositionAdapter adapter, PositionsDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (PatrolPositionAdapter.getListener(adapter) != null) {
            PatrolPositionAdapter.getListener(adapter).onRequiredClick(detail.getRequired());
        }
    }
}
