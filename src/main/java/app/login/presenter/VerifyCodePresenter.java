/*
 * Runs register-by-code. sendCode checks the phone and requests a code whose reply stores the
 * token and starts the countdown. submitRegistration checks the password and sends the phone,
 * password, token and code through VerifyCodeModel, and a successful reply leads to login with the
 * same fields. checkInput matches the send-code and submit controls to the typed fields and
 * isChecked(). Replies are handled on the main thread until ON_DESTROY of this.view, and
 * attachView must come first.
 */
package app.login.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import app.feedback.FeedbackPresenter;
import app.login.contract.RegisterView;
import app.login.contract.VerifyCodePresenterContract;
import app.login.model.AccountModel;
import app.login.model.VerifyCodeModel;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerifyCodePresenter
extends BasePresenter
implements VerifyCodePresenterContract {
    public RegisterView verifyView;
    /**
     * Empty until VerifyCodeSuccessConsumer stores the send-code reply's params.
     * submitRegistration sends it unchecked.
     */
    public String token = "";
    public VerifyCodeModel verifyModel = new VerifyCodeModel();
    public FeedbackPresenter countdown = new FeedbackPresenter();
    public AccountModel accountModel = new AccountModel();

    // Called once the verify code has been sent
    public static void beginCountdown(VerifyCodePresenter presenter) {
        presenter.startCountdown();
    }

    @Override
    public void detachView() {
        this.verifyView = null;
    }

    public final void startCountdown() {
        this.verifyView.setSendCodeEnabled(false);
        this.countdown.startCountdown(new VerifyCountdownListener(this), this.view);
    }

    public void sendCode() {
        // Only an 11-character user name may request a code. The 1 is forwarded unchanged to
        // requestVerifyCode.
        if (this.verifyView.getUserName().length() != 11) {
            this.verifyView.showMessage(R.string.invalid_account);
            return;
        }
        this.countdown.requestVerifyCode(this.verifyView.getUserName(), 1).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new VerifyCodeSuccessConsumer(this), new VerifyCodeErrorConsumer(this));
    }

    public void checkInput() {
        this.verifyView.setSendCodeEnabled(this.verifyView.getUserName().length() == 11);
        // Submit needs an 11-character name, a password of at least 8 characters, a 6-character
        // code and isChecked() true. For example, all fields valid but unchecked keeps submit
        // disabled.
        if (this.verifyView.getUserName().length() == 11 && this.verifyView.getPassword().length() >= 8 && this.verifyView.getVerifyCode().length() == 6 && this.verifyView.isChecked()) {
            this.verifyView.setSubmitEnabled(true);
        } else {
            this.verifyView.setSubmitEnabled(false);
        }
    }

    public void login() {
        String account = this.verifyView.getUserName();
        String password = this.verifyView.getPassword();
        this.verifyView.showLoading(R.string.tip_loging);
        // The loading shown here is hidden by every branch of SubmitLoginSuccessConsumer and by
        // SubmitLoginErrorConsumer.
        this.accountModel.login(account, password).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new SubmitLoginSuccessConsumer(this), new SubmitLoginErrorConsumer(this));
    }

    public void submitRegistration() {
        String phone = this.verifyView.getUserName();
        String password = this.verifyView.getPassword();
        String verifyCode = this.verifyView.getVerifyCode();
        // checkInput tests only the password length, so the letter and digit format is enforced
        // here.
        if (!this.countdown.isValidPassword(password)) {
            this.verifyView.showMessage(R.string.password_format_error);
            return;
        }
        this.verifyModel.submitRegistration(phone, password, this.token, verifyCode).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new SubmitSuccessConsumer(this), new SubmitIgnoreErrorConsumer(this));
    }

    @Override
    public void attachView(RegisterView registerView) {
        this.verifyView = registerView;
    }
}
