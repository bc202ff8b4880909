/*
 * Error callback for RegisterPresenter.register. It hides loading and disables submit, leaving the
 * same view state as a failed reply in RegisterSuccessConsumer.
 */
package app.login.presenter;

import io.reactivex.functions.Consumer;

public class RegisterErrorConsumer
implements Consumer<Throwable> {
    public final RegisterPresenter presenter;

    public RegisterErrorConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.registerView.hideLoading();
        this.presenter.registerView.setSubmitEnabled(false);
    }
}
