/*
 * Links the pull-to-refresh list's two callbacks to the dispatcher fragment's presenter: a
 * triggers loading more, and b triggers a refresh.
 */
package dispatcher.listener;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.work.dispatcher.view.DispatcherFragment;

public class DispatcherRefreshListener implements PullRecyclerView.a_2 {

    public final DispatcherFragment fragment;

    public DispatcherRefreshListener(DispatcherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // The presenter is read from the fragment on each call, not captured here.
        fragment.presenter.loadMore();
    }

    @Override
    public void b() {
        fragment.presenter.refresh();
    }

}
