/*
 * Runs the forgot-password screen. sendCode checks the phone and requests a code whose reply
 * stores a token and starts the countdown. submitReset checks the password, encrypts it and sends
 * it with the phone, code and token through ResetModel. validateInput keeps the send-code and
 * submit controls matched to the typed fields. Replies reach their consumers on the main thread
 * until ON_DESTROY of this.view, and attachView must come before the other methods.
 */
package app.login.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import app.feedback.FeedbackPresenter;
import app.login.contract.ResetPasswordPresenterContract;
import app.login.contract.ResetPwdView;
import app.login.model.ResetModel;
import app.util.EncryptUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ResetPasswordPresenter
extends BasePresenter
implements ResetPasswordPresenterContract {
    public ResetPwdView resetView;
    /**
     * Empty until ResetSendCodeSuccessConsumer stores the send-code reply's params. submitReset
     * sends whatever value it holds at that point.
     */
    public String token = "";
    public ResetModel resetModel = new ResetModel();
    public FeedbackPresenter countdown = new FeedbackPresenter();

    // Called once the verify code has been sent
    public static void beginCountdown(ResetPasswordPresenter presenter) {
        presenter.startCountdown();
    }

    @Override
    public void detachView() {
        this.resetView = null;
    }

    public final void startCountdown() {
        this.resetView.setSendCodeEnabled(false);
        this.countdown.startCountdown(new ResetCountdownListener(this), this.view);
    }

    public void sendCode() {
        // Only an 11-character user name may request a code. For example, a 10-character entry
        // shows the invalid-account message and sends nothing.
        if (this.resetView.getUserName().length() != 11) {
            this.resetView.showMessage(R.string.invalid_account);
            return;
        }
        this.resetView.showLoading(R.string.waiting_process);
        // The 2 is forwarded unchanged to requestVerifyCode, and both consumers hide the loading
        // shown above.
        this.countdown.requestVerifyCode(this.resetView.getUserName(), 2).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new ResetSendCodeSuccessConsumer(this), new ResetSendCodeErrorConsumer(this));
    }

    public void validateInput() {
        this.resetView.setSendCodeEnabled(this.resetView.getUserName().length() == 11);
        // Send-code needs an 11-character name. Submit also needs a password of at least 8
        // characters and a 6-character code, so lengths 11, 8 and 5 keep submit disabled.
        if (this.resetView.getUserName().length() == 11 && this.resetView.getPassword().length() >= 8 && this.resetView.getVerifyCode().length() == 6) {
            this.resetView.setSubmitEnabled(true);
        } else {
            this.resetView.setSubmitEnabled(false);
        }
    }

    public void submitReset() {
        String phone = this.resetView.getUserName();
        String password = this.resetView.getPassword();
        String verifyCode = this.resetView.getVerifyCode();
        // validateInput tests only length, so submit can be enabled and still be rejected here by
        // the letter and digit format check.
        if (!this.countdown.isValidPassword(password)) {
            this.resetView.showMessage(R.string.password_format_error);
            return;
        }
        this.resetView.showLoading(R.string.message_retrieving_password);
        String encryptedPassword = EncryptUtils.encrypt(password);
        // phone is captured so that ResetSuccessConsumer can pass it to showResetSuccess.
        this.resetModel.resetPassword(phone, verifyCode, this.token, encryptedPassword).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new ResetSuccessConsumer(this, phone), new ResetErrorConsumer(this));
    }

    @Override
    public void attachView(ResetPwdView resetPwdView) {
        this.resetView = resetPwdView;
    }
}
