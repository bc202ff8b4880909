package app.patrol.config;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.bus.EventBus;
import com.app.property.common.model.PushConfigRefreshEvent;

import io.reactivex.functions.Consumer;

/**
 * Success handler for push config refresh. Hides loading, shows toast on failure,
 * and posts a refresh event on success.
 */
public class ConfigSuccessConsumer implements Consumer<BaseResponse> {

    public final PatrolConfigPresenter presenter;

    public ConfigSuccessConsumer(PatrolConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        // Loading is hidden on every outcome, so the dialog from loadConfig never stays up after a
        // response.
        presenter.pushConfigView.hideLoading();
        // Only an ok response triggers the refresh event.
        if (baseResponse.isOk()) {
            EventBus.getDefault().post(new PushConfigRefreshEvent());
        } else {
            presenter.pushConfigView.showToast(R.string.error_common);
        }
    }
}
