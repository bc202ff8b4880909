/*
 * Error handler for submitAudit's detail request that calls getWorkNo, which only starts the
 * one-second timer that toasts and closes the page.
 */
package work.detail.impl;

import io.reactivex.functions.Consumer;

public class ReloadOnErrorConsumer implements Consumer<Throwable> {

    public final WorkDetailPresenter presenter;

    public ReloadOnErrorConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.getWorkNo();
    }
}
