/*
 * Error callback for the password reset request. It only hides the reset view's loading, passing
 * 1000 through to hideLoading.
 */
package app.login.presenter;

import io.reactivex.functions.Consumer;

public class ResetErrorConsumer
implements Consumer<Throwable> {
    public final ResetPasswordPresenter presenter;

    public ResetErrorConsumer(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.resetView.hideLoading(1000);
    }
}
