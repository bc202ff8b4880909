/*
 * Handles the register send-code reply. Loading is hidden first. On OK the params become the
 * presenter's token as text and the countdown starts. Otherwise the code and message go to
 * handleError and the token is left unchanged.
 */
package app.login.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class SendCodeSuccessConsumer
implements Consumer<BaseResponse> {
    public final RegisterPresenter presenter;

    public SendCodeSuccessConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        this.presenter.registerView.hideLoading();
        if (response.isOk()) {
            this.presenter.token = response.getParams().toString();
            RegisterPresenter.beginCountdown(this.presenter);
        } else {
            this.presenter.handleError(this.presenter.registerView, response.getResult(), response.getMessage());
        }
    }
}
