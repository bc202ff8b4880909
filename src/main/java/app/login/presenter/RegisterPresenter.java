/*
 * Runs registration in three network steps. sendCode requests a verification code whose reply sets
 * the token, register submits the user name, code and token, and a successful register chains into
 * login. Each reply is handled on the main thread by its own consumer, and all three subscriptions
 * end at ON_DESTROY of this.view. attachView must come first, because every step reads
 * registerView.
 */
package app.login.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import app.feedback.FeedbackPresenter;
import app.login.contract.RegisterPresenterContract;
import app.login.contract.RegisterViewContract;
import app.login.model.AccountModel;
import app.login.model.RegisterModel;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterPresenter
extends BasePresenter
implements RegisterPresenterContract {
    public RegisterViewContract registerView;
    /**
     * Starts empty and is replaced by SendCodeSuccessConsumer with the reply's params. register
     * refuses to submit while it is still empty.
     */
    public String token = "";
    public RegisterModel registerModel = new RegisterModel();
    public AccountModel accountModel = new AccountModel();
    public FeedbackPresenter countdown = new FeedbackPresenter();

    // Called once the verify code has been sent
    public static void beginCountdown(RegisterPresenter presenter) {
        presenter.startCountdown();
    }

    @Override
    public void detachView() {
        this.registerView = null;
    }

    public void register() {
        // No successful send-code reply yet, so the user is prompted to fetch a code and submit
        // stays disabled.
        if (this.token.equals("")) {
            this.registerView.showMessage(R.string.hint_verify_code_fetch);
            this.registerView.setSubmitEnabled(false);
            return;
        }
        String code = this.registerView.getVerifyCode();
        if (code.equals("")) {
            this.registerView.showLoading(R.string.input_verification_code_error);
            return;
        }
        this.registerView.showLoading(R.string.login_ok);
        // On an OK reply RegisterSuccessConsumer calls login(), whose consumers hide loading. A
        // failure hides it directly.
        this.registerModel.register(this.registerView.getUserName(), code, this.token).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new RegisterSuccessConsumer(this), new RegisterErrorConsumer(this));
    }

    public final void startCountdown() {
        this.registerView.setSendCodeEnabled(false);
        this.countdown.startCountdown(new RegisterCountdownListener(this), this.view);
    }

    public void sendCode() {
        // The 7 is forwarded unchanged to requestVerifyCode. The reset and verify-code presenters
        // pass 2 and 1 here.
        this.countdown.requestVerifyCode(this.registerView.getUserName(), 7).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new SendCodeSuccessConsumer(this), new SendCodeErrorConsumer(this));
    }

    public void login() {
        String account = this.registerView.getUserName();
        String password = this.registerView.getPassword();
        this.registerView.showLoading(R.string.tip_loging);
        this.accountModel.login(account, password).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new LoginSuccessConsumer(this), new LoginErrorConsumer(this));
    }

    @Override
    public void attachView(RegisterViewContract registerViewContract) {
        this.registerView = registerViewContract;
    }
}
