/*
 * Error callback for VerifyCodePresenter.sendCode. It only hides loading, so the token is
 * unchanged and no countdown starts.
 */
package app.login.presenter;

import io.reactivex.functions.Consumer;

public class VerifyCodeErrorConsumer
implements Consumer<Throwable> {
    public final VerifyCodePresenter presenter;

    public VerifyCodeErrorConsumer(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.verifyView.hideLoading();
    }
}
