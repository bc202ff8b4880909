/*
 * Handles the verify-code send reply. Loading is hidden first. On OK the params become the
 * presenter's token as text and the countdown starts. Otherwise the code and message go to
 * handleError and the token is left unchanged.
 */
package app.login.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class VerifyCodeSuccessConsumer
implements Consumer<BaseResponse> {
    public final VerifyCodePresenter presenter;

    public VerifyCodeSuccessConsumer(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        this.presenter.verifyView.hideLoading();
        if (response.isOk()) {
            this.presenter.token = response.getParams().toString();
            VerifyCodePresenter.beginCountdown(this.presenter);
        } else {
            this.presenter.handleError(this.presenter.verifyView, response.getResult(), response.getMessage());
        }
    }
}
