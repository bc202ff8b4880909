/*
 * Error handler for the permission request. It shows the empty view and stops loading, leaves
 * menuPermissions unchanged, and does not call fetchNeighs as the success path does.
 */
package app.neigh.presenter2;

import io.reactivex.functions.Consumer;

public class PermissionErrorConsumer implements Consumer<Throwable> {

    public final NeighListPresenter presenter;

    public PermissionErrorConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.taskView.showEmptyView();
        presenter.taskView.stopLoading();
    }
}
