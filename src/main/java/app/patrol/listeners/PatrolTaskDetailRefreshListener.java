package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

public class PatrolTaskDetailRefreshListener implements e.d.a.a.a.g_2.d_2 {
    public final PatrolTaskDetailsActivity activity;

    public PatrolTaskDetailRefreshListener(PatrolTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.presenter.loadMore();
    }
}
