/*
 * When a PushRegisteredEvent arrives, asks the presenter to report push brands; the event's
 * contents are not read.
 */
package app.home.presenter;

import shared.app.property.common.event.PushRegisteredEvent;

import io.reactivex.functions.Consumer;

public class ReloadSubscriber implements Consumer<PushRegisteredEvent> {
    public final HomePresenter presenter;

    public ReloadSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(PushRegisteredEvent model) throws Exception {
        presenter.reportPushBrands();
    }
}
