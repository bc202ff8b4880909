/*
 * Handles the submit reply for SubmitPresenter. Loading is always hidden. An ok reply then shows
 * the success toast, posts a RepairRefreshEvent on the event bus and asks the tab view to refresh
 * its list. A not-ok reply only shows the network-error toast.
 */
package app.repair.presenter;

import app.bus.EventBus;
import app.model.RepairRefreshEvent;
import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import io.reactivex.functions.Consumer;

public class SubmitSuccessConsumer implements Consumer<BaseResponse> {

    public final SubmitPresenter presenter;

    public SubmitSuccessConsumer(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        presenter.tabView.hideLoading();

        if (response.isOk()) {
            presenter.tabView.showToast(R.string.success_submit);
            EventBus.getDefault().post(new RepairRefreshEvent());
            presenter.tabView.refreshList();
        } else {
            presenter.tabView.showToast(R.string.network_error);
        }
    }
}
