/*
 * On sync completion, reloads the user session and then tells the view the sync is done.
 */
package app.home.presenter;

import app.user.UserSession;
import app.event.SyncDoneEvent;

import io.reactivex.functions.Consumer;

public class SyncSubscriber implements Consumer<SyncDoneEvent> {
    public final HomePresenter view;

    public SyncSubscriber(HomePresenter target) {
        view = target;
    }

    @Override public void accept(SyncDoneEvent model) throws Exception {
        // Reloading first lets the view read the freshly synced session in onSyncDone.
        UserSession.getInstance().reload();
        view.mainView.onSyncDone();
    }
}
