/*
 * Sends a failed repair detail request down the same scheduleRetry path as a not-ok reply, so both
 * failures end the screen the same way.
 */
package app.repair.presenter;

import io.reactivex.functions.Consumer;

public class RepairDetailErrorConsumer implements Consumer<Throwable> {

    public final RepairDetailPresenter presenter;

    public RepairDetailErrorConsumer(RepairDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.scheduleRetry();
    }
}
