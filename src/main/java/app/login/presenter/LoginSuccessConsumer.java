/*
 * Handles the login reply for RegisterPresenter.login, which RegisterSuccessConsumer calls after a
 * registration succeeds. On OK it logs a fixed message, posts LoginEvent on the app event bus so
 * LoginPresenter's listener learns of the login, hides loading and navigates home. Result 10020
 * only hides loading. Result 0 hides loading and toasts the login-fail text followed by ":0". Any
 * other code hides loading and passes the code and message to handleError.
 */
package app.login.presenter;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.LoginUser;

import app.bus.EventBus;
import app.model.LoginEvent;
import app.util.AppLog;
import io.reactivex.functions.Consumer;

public class LoginSuccessConsumer
implements Consumer<BaseResponse<LoginUser>> {
    public final RegisterPresenter presenter;

    public LoginSuccessConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<LoginUser> response) throws Exception {
        if (response.isOk()) {
            AppLog.error(this.presenter.tag, "\u767b\u5f55\u6210\u529f");
            EventBus.getInstance().post(new LoginEvent());
            this.presenter.registerView.hideLoading();
            this.presenter.registerView.navigateToHome();
        } else if (response.getResult() == 10020) {
            this.presenter.registerView.hideLoading();
        } else if (response.getResult() == 0) {
            this.presenter.registerView.hideLoading();
            this.presenter.registerView.showToast(PropertyApplication.getContext().getResources().getString(R.string.login_fail) + ":" + response.getResult());
        } else {
            this.presenter.registerView.hideLoading();
            this.presenter.handleError(this.presenter.registerView, response.getResult(), response.getMessage());
        }
    }
}
