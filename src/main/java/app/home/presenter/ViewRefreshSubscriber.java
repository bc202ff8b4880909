/*
 * Reloads the user session and then redraws the view, so the refresh reflects the reloaded data.
 */
package app.home.presenter;

import app.user.UserSession;
import app.event.RefreshViewEvent;

import io.reactivex.functions.Consumer;

public class ViewRefreshSubscriber implements Consumer<RefreshViewEvent> {
    public final HomePresenter presenter;

    public ViewRefreshSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(RefreshViewEvent model) throws Exception {
        UserSession.getInstance().reload();
        presenter.mainView.refreshView();
    }
}
