/*
 * Wires the violation records list's pull widget callbacks to its presenter. a() calls loadMore
 * and b() calls refresh, and the listener holds no state beyond the activity.
 */
package app.decoration.listener;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.work.decoration.view.activity.ViolationRecordsActivity;

public class ViolationRecordsRefreshListener implements PullRecyclerView.a_2 {

    public final ViolationRecordsActivity activity;

    public ViolationRecordsRefreshListener(ViolationRecordsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.presenter.loadMore();
    }

    @Override
    public void b() {
        activity.presenter.refresh();
    }

}
