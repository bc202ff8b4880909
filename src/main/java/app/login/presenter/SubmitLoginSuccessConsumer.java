/*
 * Handles the login reply for VerifyCodePresenter.login, which SubmitSuccessConsumer calls after
 * registration succeeds. On OK it posts LoginEvent on the app event bus so LoginPresenter's
 * listener learns of the login, hides loading and navigates home. Result 10020 only hides loading.
 * Result 0 hides loading and toasts the login-fail text followed by ":0". Any other code hides
 * loading and passes the code and message to handleError.
 */
package app.login.presenter;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.LoginUser;

import app.bus.EventBus;
import app.model.LoginEvent;
import io.reactivex.functions.Consumer;

public class SubmitLoginSuccessConsumer
implements Consumer<BaseResponse<LoginUser>> {
    public final VerifyCodePresenter presenter;

    public SubmitLoginSuccessConsumer(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<LoginUser> response) throws Exception {
        if (response.isOk()) {
            EventBus.getInstance().post(new LoginEvent());
            this.presenter.verifyView.hideLoading();
            this.presenter.verifyView.navigateToHome();
        } else if (response.getResult() == 10020) {
            this.presenter.verifyView.hideLoading();
        } else if (response.getResult() == 0) {
            this.presenter.verifyView.hideLoading();
            this.presenter.verifyView.showToast(PropertyApplication.getContext().getResources().getString(R.string.login_fail) + ":" + response.getResult());
        } else {
            this.presenter.verifyView.hideLoading();
            this.presenter.handleError(this.presenter.verifyView, response.getResult(), response.getMessage());
        }
    }
}
