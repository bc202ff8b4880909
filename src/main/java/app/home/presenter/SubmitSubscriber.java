/*
 * Handles a submit response: it hides the loading indicator, then on ok posts a RefreshViewEvent,
 * the event type that ViewRefreshSubscriber consumes, and otherwise shows the load-error toast.
 */
package app.home.presenter;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.event.RefreshViewEvent;
import app.bus.EventBus;

import io.reactivex.functions.Consumer;

public class SubmitSubscriber implements Consumer<BaseResponse> {
    public final HomePresenter presenter;

    public SubmitSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.mainView.hideLoading();
        if (response.isOk()) {
            // The view is redrawn through the event bus rather than directly, so anything
            // listening for RefreshViewEvent also updates.
            EventBus.getInstance().post(new RefreshViewEvent());
        } else {
            presenter.mainView.showToast(R.string.load_error);
        }
    }
}
