/*
 * Error callback for RegisterPresenter.sendCode. It only hides the register view's loading, so the
 * token and countdown stay as they were.
 */
package app.login.presenter;

import io.reactivex.functions.Consumer;

public class SendCodeErrorConsumer
implements Consumer<Throwable> {
    public final RegisterPresenter presenter;

    public SendCodeErrorConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.registerView.hideLoading();
    }
}
