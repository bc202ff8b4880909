/*
 * A failed worker request only hides loading; the workers list stays as it was, and actions hidden
 * by ConfigConsumer stay hidden.
 */
package app.repair.presenter;

import io.reactivex.functions.Consumer;

public class WorkerListErrorConsumer implements Consumer<Throwable> {

    public final RepairDetailPresenter presenter;

    public WorkerListErrorConsumer(RepairDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.detailView.hideLoading();
    }

}
