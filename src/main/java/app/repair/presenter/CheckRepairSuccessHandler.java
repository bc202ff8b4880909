/*
 * Handles the check response: it hides loading, and on an ok result marks the presenter submitted,
 * toasts, posts a RepairRefreshEvent and shows the chosen outcome in the view.
 */
package app.repair.presenter;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.bus.EventBus;
import app.model.RepairRefreshEvent;

import io.reactivex.functions.Consumer;

public class CheckRepairSuccessHandler implements Consumer<BaseResponse> {

    public final CheckRepairPresenterImpl presenter;

    public CheckRepairSuccessHandler(CheckRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        presenter.view.hideLoading();
        if (baseResponse.isOk()) {
            presenter.submitted = true;
            presenter.view.showToast(R.string.app_operate_success);
            EventBus.getDefault().post(new RepairRefreshEvent());
            presenter.view.setChecked(presenter.isPassed());
        } else {
            // A failed result leaves submitted false and posts no refresh event.
            presenter.view.showToast(R.string.app_operate_failure);
        }
    }
}
