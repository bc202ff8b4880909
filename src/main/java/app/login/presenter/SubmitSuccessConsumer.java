/*
 * Handles the reply to VerifyCodePresenter.submitRegistration. On OK it shows the submit-success
 * message and logs in with the user name and password still in the view. Otherwise handleError
 * receives the result code and message.
 */
package app.login.presenter;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class SubmitSuccessConsumer
implements Consumer<BaseResponse> {
    public final VerifyCodePresenter presenter;

    public SubmitSuccessConsumer(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        if (response.isOk()) {
            this.presenter.verifyView.showMessage(R.string.submit_success);
            this.presenter.login();
        } else {
            this.presenter.handleError(this.presenter.verifyView, response.getResult(), response.getMessage());
        }
    }
}
