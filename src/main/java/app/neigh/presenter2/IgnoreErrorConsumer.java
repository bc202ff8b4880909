/*
 * Error handler for message page loads. It drops every Throwable, so a failed page leaves the
 * message list and the view untouched.
 */
package app.neigh.presenter2;

import io.reactivex.functions.Consumer;

public class IgnoreErrorConsumer implements Consumer<Throwable> {

    public final NeighListPresenter presenter;

    public IgnoreErrorConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        // IGNORE
    }
}
