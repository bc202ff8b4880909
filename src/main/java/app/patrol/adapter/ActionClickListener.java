/*
 * Forwards a click on a position row's tv_sign view to the adapter's listener as onSignClick,
 * passing the bound detail. The listener is read at click time, so one set after binding still
 * applies, and the click does nothing while it is null.
 */
package app.patrol.adapter;

import android.view.View;

import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult.PositionsDetail;

public class ActionClickListener implements View.OnClickListener {
    public final PatrolPositionAdapter adapter;
    public final PositionsDetail detail;

    public ActionClickListener(PatrolPositionAdapter adapter, PositionsDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (PatrolPositionAdapter.getListener(adapter) != null) {
            PatrolPositionAdapter.getListener(adapter).onSignClick(detail);
        }
    }
}
