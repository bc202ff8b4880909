/*
 * Handles the response of the verification-status request started by
 * WorkDetailPresenter.verifyCode. It hides the loading indicator, posts a TaskRefreshEvent
 * whatever the outcome, and then branches on the result code.
 */
package work.detail.impl;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.bus.EventBus;
import app.model.TaskRefreshEvent;
import io.reactivex.functions.Consumer;

public class AuditResultConsumer implements Consumer<BaseResponse<Integer>> {

    public final WorkDetailPresenter presenter;

    public AuditResultConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<Integer> baseResponse) throws Exception {
        presenter.view.hideLoading();
        EventBus.getDefault().post(new TaskRefreshEvent());
        // Result 0 shows the already-verified message and closes the page.
        if (baseResponse.getResult() == 0) {
            presenter.view.showToast(R.string.user_verify_exists);
            presenter.view.finishPage();
        } else if (baseResponse.isOk()) {
            EventBus.getDefault().post(new TaskRefreshEvent());
            presenter.view.onSubmitSuccess();
        } else {
            presenter.view.showToast(R.string.network_error);
        }
    }
}
