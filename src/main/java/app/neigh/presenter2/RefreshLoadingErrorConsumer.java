/*
 * Error handler for the account info request made by fetchNeighs. It shows the empty view and
 * stops loading, the same two calls the success handler makes.
 */
package app.neigh.presenter2;

import io.reactivex.functions.Consumer;

public class RefreshLoadingErrorConsumer implements Consumer<Throwable> {

    public final NeighListPresenter presenter;

    public RefreshLoadingErrorConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.taskView.showEmptyView();
        presenter.taskView.stopLoading();
    }
}
