/*
 * Error callback for LoginPresenter.login. The login-fail message is shown only when the device
 * reports a network connection. The loading indicator is hidden in both cases, so a failed request
 * never leaves the spinner up.
 */
package app.login.presenter;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import app.util.NetworkUtils;
import io.reactivex.functions.Consumer;

public class LoginRequestErrorConsumer
implements Consumer<Throwable> {
    public final LoginPresenter presenter;

    public LoginRequestErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (NetworkUtils.isNetworkConnected(PropertyApplication.getContext())) {
            this.presenter.loginView.showMessage(R.string.login_fail);
        }
        this.presenter.loginView.hideLoading();
    }
}
