package app.home.presenter;

import app.event.PushReportEvent;

import io.reactivex.functions.Consumer;

public class ReloadSubscriber implements Consumer<PushReportEvent> {
    public final HomePresenter presenter;

    public ReloadSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(PushReportEvent model) throws Exception {
        // The event's contents are unused. Each PushReportEvent makes the presenter report push
        // brands again.
        presenter.reportPushBrands();
    }
}
