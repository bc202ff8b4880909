/*
 * Receives LoginEvent posts from the app event bus for LoginPresenter. It logs a fixed message
 * under the presenter's tag and tells the login view that a login has completed.
 */
package app.login.presenter;

import app.model.LoginEvent;
import app.util.AppLog;
import io.reactivex.functions.Consumer;

public class LoginEventConsumer
implements Consumer<LoginEvent> {
    public final LoginPresenter presenter;

    public LoginEventConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginEvent loginEvent) throws Exception {
        AppLog.error(this.presenter.tag, "\u63a5\u53d7\u5230\u767b\u5f55\u4fe1\u606f");
        this.presenter.loginView.onLoggedIn();
    }
}
