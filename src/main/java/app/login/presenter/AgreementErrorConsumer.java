/*
 * Error callback for the agreement load. It logs the throwable's text under the presenter's tag,
 * then tells the presenter's current view to show its load-error state.
 */
package app.login.presenter;

import app.util.AppLog;
import io.reactivex.functions.Consumer;

public class AgreementErrorConsumer
implements Consumer<Throwable> {
    public final AgreementPresenter presenter;

    public AgreementErrorConsumer(AgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.debug(this.presenter.tag, throwable.toString());
        AgreementPresenter.viewOf(this.presenter).showLoadError();
    }
}
