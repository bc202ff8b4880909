/*
 * Handles submitRemark's response. On success it posts a TaskRefreshEvent, toasts success and
 * closes the page; otherwise it only toasts the upload error and stays on the page.
 */
package work.detail.impl;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.bus.EventBus;
import app.model.TaskRefreshEvent;
import io.reactivex.functions.Consumer;

public class RemarkResultConsumer implements Consumer<BaseResponse> {

    public final WorkDetailPresenter presenter;

    public RemarkResultConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        presenter.view.hideLoading();
        if (baseResponse.isOk()) {
            EventBus.getDefault().post(new TaskRefreshEvent());
            presenter.view.showToast(R.string.upload_success);
            presenter.view.finishPage();
        } else {
            presenter.view.showToast(R.string.upload_error);
        }
    }
}
