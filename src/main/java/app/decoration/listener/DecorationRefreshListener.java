/*
 * Connects the decoration list's pull widget callbacks to the presenter. a() calls loadMoreHouses
 * and b() calls refreshHouses, and neither does anything else.
 */
package app.decoration.listener;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.work.decoration.view.activity.DecorationActivity;

public class DecorationRefreshListener implements PullRecyclerView.a_2 {

    public final DecorationActivity activity;

    public DecorationRefreshListener(DecorationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.presenter.loadMoreHouses();
    }

    @Override
    public void b() {
        activity.presenter.refreshHouses();
    }

}
