/*
 * Handles a failed worker-list request by only hiding loading; nothing is logged or shown, and
 * workers stays unchanged.
 */
package work.alarm.presenter;

import io.reactivex.functions.Consumer;

public class WorkerListErrorConsumer implements Consumer<Throwable> {

    public final DispatchPresenter presenter;

    public WorkerListErrorConsumer(DispatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DispatchPresenter.getView(presenter).hideLoading();
    }
}
