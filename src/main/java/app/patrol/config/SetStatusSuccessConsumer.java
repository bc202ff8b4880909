package app.patrol.config;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Success handler for set push status. If response not ok, shows toast
 * and calls onPushConfigSaved().
 */
public class SetStatusSuccessConsumer implements Consumer<BaseResponse> {

    public final PatrolConfigPresenter presenter;

    public SetStatusSuccessConsumer(PatrolConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        // An ok response does nothing, so the view hears back only when the save failed.
        if (!baseResponse.isOk()) {
            presenter.pushConfigView.showToast(R.string.patrol_settings_save_failed);
            // Called after the toast so the view can react to the failed save.
            presenter.pushConfigView.onPushConfigSaved();
        }
    }
}
