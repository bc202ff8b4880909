/*
 * Error callback for the reset send-code request. It only hides loading, passing 1000 to
 * hideLoading, so the token is unchanged and no countdown starts.
 */
package app.login.presenter;

import io.reactivex.functions.Consumer;

public class ResetSendCodeErrorConsumer
implements Consumer<Throwable> {
    public final ResetPasswordPresenter presenter;

    public ResetSendCodeErrorConsumer(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.resetView.hideLoading(1000);
    }
}
