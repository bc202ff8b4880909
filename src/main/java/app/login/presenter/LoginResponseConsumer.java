/*
 * Handles the reply to LoginPresenter.login on the main thread, and every branch hides the loading
 * indicator first. An OK reply navigates home, and result 10020 shows the view's special error.
 * Result 0 shows a toast of the login-fail text plus the code, for example "<login_fail>:0". Any
 * other code goes to the presenter's handleError together with the reply's message.
 */
package app.login.presenter;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.LoginUser;

import io.reactivex.functions.Consumer;

public class LoginResponseConsumer
implements Consumer<BaseResponse<LoginUser>> {
    public final LoginPresenter presenter;

    public LoginResponseConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<LoginUser> response) throws Exception {
        if (response.isOk()) {
            this.presenter.loginView.hideLoading();
            this.presenter.loginView.navigateToHome();
        } else if (response.getResult() == 10020) {
            this.presenter.loginView.hideLoading();
            this.presenter.loginView.showSpecialError();
        } else if (response.getResult() == 0) {
            this.presenter.loginView.hideLoading();
            this.presenter.loginView.showToast(PropertyApplication.getContext().getResources().getString(R.string.login_fail) + ":" + response.getResult());
        } else {
            this.presenter.loginView.hideLoading();
            this.presenter.handleError(this.presenter.loginView, response.getResult(), response.getMessage());
        }
    }
}
