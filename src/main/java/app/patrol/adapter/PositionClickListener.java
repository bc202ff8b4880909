/*
 * Forwards a click on a position row's abnormal-handling button to the adapter's listener as
 * onPositionClick, passing the bound detail. The listener is fetched when the click happens, and
 * the click does nothing while the listener is null.
 */
package app.patrol.adapter;

import android.view.View;

import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult.PositionsDetail;

public class PositionClickListener implements View.OnClickListener {
    public final PatrolPositionAdapter adapter;
    public final PositionsDetail detail;

    public PositionClickListener(PatrolPositionAdapter adapter, PositionsDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (PatrolPositionAdapter.getListener(adapter) != null) {
            PatrolPositionAdapter.getListener(adapter).onPositionClick(detail);
        }
    }
}
