/*
 * Reacts to a neigh-changed event from the event bus by logging it and reloading neigh data
 * through the presenter.
 */
package app.neigh.presenter2;

import app.core.property.common.model.NeighChangedEvent;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class NeighChangedConsumer implements Consumer<NeighChangedEvent> {

    public final NeighListPresenter presenter;

    public NeighChangedConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(NeighChangedEvent event) throws Exception {

        AppLog.logError("小区改变了");

        // refreshNeighData shows the cached neighs first, then requests the list from the server.
        presenter.refreshNeighData();
    }
}
