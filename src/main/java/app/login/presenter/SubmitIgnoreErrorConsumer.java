/*
 * Error callback for VerifyCodePresenter.submitRegistration. Its accept body is empty, so a failed
 * submission changes neither the view nor the presenter.
 */
package app.login.presenter;

import io.reactivex.functions.Consumer;

public class SubmitIgnoreErrorConsumer
implements Consumer<Throwable> {
    public final VerifyCodePresenter presenter;

    public SubmitIgnoreErrorConsumer(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
