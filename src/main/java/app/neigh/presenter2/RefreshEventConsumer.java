/*
 * Subscriber for the CountHolder events that the presenter's onStart subscribes to. Its accept
 * ignores the event, so these events change nothing.
 */
package app.neigh.presenter2;

import app.model.CountHolder;

import io.reactivex.functions.Consumer;

public class RefreshEventConsumer implements Consumer<CountHolder> {

    public final NeighListPresenter presenter;

    public RefreshEventConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(CountHolder countHolder) throws Exception {
    }
}
