/*
 * Handles the password reset reply, hiding loading first in both cases. An OK reply shows the
 * reset-success state for the phone captured when the request was made, then the success message.
 * Any other reply passes its result code and message to the presenter's handleError.
 */
package app.login.presenter;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class ResetSuccessConsumer
implements Consumer<BaseResponse> {
    public final ResetPasswordPresenter presenter;
    public final String phone;

    public ResetSuccessConsumer(ResetPasswordPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        this.presenter.resetView.hideLoading();
        if (response.isOk()) {
            this.presenter.resetView.showResetSuccess(this.phone);
            this.presenter.resetView.showMessage(R.string.tip_password_reset_success);
        } else {
            this.presenter.handleError(this.presenter.resetView, response.getResult(), response.getMessage());
        }
    }
}
