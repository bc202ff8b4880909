/*
 * Feeds FeedbackPresenter's countdown into the verify view. Each tick shows the remaining time
 * with the flag false. On finish send-code is re-enabled and the text is set with -1 and a flag
 * that is true only for an 11-character user name.
 */
package app.login.presenter;

import app.feedback.FeedbackPresenter;
import io.reactivex.disposables.Disposable;

public class VerifyCountdownListener
implements FeedbackPresenter.CountdownListener {
    public final VerifyCodePresenter presenter;

    public VerifyCountdownListener(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTick(int remainingTime, Disposable disposable) {
        this.presenter.verifyView.setSendCodeText(remainingTime, false);
    }

    @Override
    public void onFinish(Disposable disposable) {
        this.presenter.verifyView.setSendCodeEnabled(true);
        this.presenter.verifyView.setSendCodeText(-1, this.presenter.verifyView.getUserName().length() == 11);
    }
}
