/*
 * Error path for the server neigh list request. It shows the empty view and stops loading, and
 * leaves the neighs already loaded from cache in place.
 */
package app.neigh.presenter2;

import io.reactivex.functions.Consumer;

public class NeighListErrorConsumer implements Consumer<Throwable> {

    public final NeighListPresenter presenter;

    public NeighListErrorConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.taskView.showEmptyView();
        presenter.taskView.stopLoading();
    }
}
