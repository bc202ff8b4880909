/*
 * Each RefreshEvent makes the presenter reset its state and load again through resetAndLoad.
 */
package app.home.presenter;

import app.event.RefreshEvent;

import io.reactivex.functions.Consumer;

public class RefreshSubscriber implements Consumer<RefreshEvent> {
    public final HomePresenter presenter;

    public RefreshSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(RefreshEvent event) throws Exception {
        presenter.resetAndLoad();
    }
}
