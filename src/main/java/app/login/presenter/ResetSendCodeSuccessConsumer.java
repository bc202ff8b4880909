/*
 * Handles the reset send-code reply after hiding loading. An OK reply's params are stored as text
 * in the presenter's token and the countdown starts, which disables send-code. Any other reply
 * passes its code and message to handleError.
 */
package app.login.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class ResetSendCodeSuccessConsumer
implements Consumer<BaseResponse> {
    public final ResetPasswordPresenter presenter;

    public ResetSendCodeSuccessConsumer(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        this.presenter.resetView.hideLoading(1000);
        if (response.isOk()) {
            this.presenter.token = response.getParams().toString();
            ResetPasswordPresenter.beginCountdown(this.presenter);
        } else {
            this.presenter.handleError(this.presenter.resetView, response.getResult(), response.getMessage());
        }
    }
}
