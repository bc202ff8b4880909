/*
 * Feeds FeedbackPresenter's countdown into the reset view. Each tick shows the remaining seconds
 * with the flag false. On finish send-code is re-enabled and the text is set with -1 and a flag
 * that is true only for an 11-character user name.
 */
package app.login.presenter;

import app.feedback.FeedbackPresenter;
import io.reactivex.disposables.Disposable;

public class ResetCountdownListener
implements FeedbackPresenter.CountdownListener {
    public final ResetPasswordPresenter presenter;

    public ResetCountdownListener(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTick(int remainingSeconds, Disposable disposable) {
        this.presenter.resetView.setSendCodeText(remainingSeconds, false);
    }

    @Override
    public void onFinish(Disposable disposable) {
        this.presenter.resetView.setSendCodeEnabled(true);
        this.presenter.resetView.setSendCodeText(-1, this.presenter.resetView.getUserName().length() == 11);
    }
}
