/*
 * Error half of the per-neighbourhood alarm query. It logs the failure, then counts it as finished
 * like a success, so HomePresenter still routes to an alarm neighbourhood once every request has
 * answered, even when some failed.
 */
package app.home.presenter;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class AlarmErrorSubscriber implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public AlarmErrorSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        AppLog.error(presenter.tag, throwable.toString());
        HomePresenter.incrementProcessedCount(presenter);
        if (HomePresenter.getProcessedCount(presenter) == HomePresenter.getTotalCount(presenter)) {
            HomePresenter.routeToAlarmNeighbourOf(presenter);
        }
    }
}
