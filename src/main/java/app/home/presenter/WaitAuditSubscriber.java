/*
 * When pending audits change, reloads the user session first, then notifies the view so it reads
 * current data.
 */
package app.home.presenter;

import app.user.UserSession;
import app.event.WaitAuditChangedEvent;

import io.reactivex.functions.Consumer;

public class WaitAuditSubscriber implements Consumer<WaitAuditChangedEvent> {
    public final HomePresenter view;

    public WaitAuditSubscriber(HomePresenter target) {
        view = target;
    }

    @Override public void accept(WaitAuditChangedEvent model) throws Exception {
        UserSession.getInstance().reload();
        view.mainView.onWaitAuditLoaded();
    }
}
