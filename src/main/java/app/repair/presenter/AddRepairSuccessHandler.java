/*
 * Handles the add-repair response on the main thread. It hides loading and always posts a
 * RepairRefreshEvent. On success it toasts and calls onSubmitSuccess; otherwise it routes the
 * result code and a message to handleError.
 */
package app.repair.presenter;

import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.bus.EventBus;
import app.model.RepairRefreshEvent;

import io.reactivex.functions.Consumer;

public class AddRepairSuccessHandler implements Consumer<BaseResponse> {

    public final AddRepairPresenterImpl presenter;

    public AddRepairSuccessHandler(AddRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        presenter.view.hideLoading();
        EventBus.getDefault().post(new RepairRefreshEvent());
        if (baseResponse.isOk()) {
            presenter.view.showToast(R.string.app_operate_success);
            presenter.view.onSubmitSuccess();
        } else {
            // An empty server message falls back to the generic failure string.
            String msg = TextUtils.isEmpty(baseResponse.getMessage())
                    ? presenter.view.getContext().getString(R.string.app_operate_failure)
                    : baseResponse.getMessage();
            presenter.handleError(presenter.view, baseResponse.getResult(), msg);
        }
    }
}
