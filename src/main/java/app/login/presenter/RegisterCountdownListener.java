/*
 * Feeds FeedbackPresenter's countdown into the register view. Each tick writes the remaining
 * seconds onto the send-code control. On finish the control is re-enabled and given -1 instead of
 * a second count.
 */
package app.login.presenter;

import app.feedback.FeedbackPresenter;
import io.reactivex.disposables.Disposable;

public class RegisterCountdownListener
implements FeedbackPresenter.CountdownListener {
    public final RegisterPresenter presenter;

    public RegisterCountdownListener(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTick(int remainingSeconds, Disposable disposable) {
        this.presenter.registerView.setSendCodeText(remainingSeconds);
    }

    @Override
    public void onFinish(Disposable disposable) {
        this.presenter.registerView.setSendCodeEnabled(true);
        this.presenter.registerView.setSendCodeText(-1);
    }
}
