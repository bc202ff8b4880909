/*
 * Handles the registration reply. On OK it starts RegisterPresenter.login, which reads the user
 * name and password from the view, then shows the success message and enables submit. Otherwise it
 * hides loading, passes the code and message to handleError, and disables submit.
 */
package app.login.presenter;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class RegisterSuccessConsumer
implements Consumer<BaseResponse> {
    public final RegisterPresenter presenter;

    public RegisterSuccessConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        if (response.isOk()) {
            this.presenter.login();
            this.presenter.registerView.showMessage(R.string.login_success);
            this.presenter.registerView.setSubmitEnabled(true);
        } else {
            this.presenter.registerView.hideLoading();
            this.presenter.handleError(this.presenter.registerView, response.getResult(), response.getMessage());
            this.presenter.registerView.setSubmitEnabled(false);
        }
    }
}
