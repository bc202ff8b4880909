package app.patrol.config;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import app.util.NetworkUtils;

import io.reactivex.functions.Consumer;

/**
 * Error handler for push config refresh. Hides loading and shows a toast if the network check passes.
 */
public class ConfigErrorConsumer implements Consumer<Throwable> {

    public final PatrolConfigPresenter presenter;

    public ConfigErrorConsumer(PatrolConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Loading is hidden before the network check, so it closes even when no toast follows.
        presenter.pushConfigView.hideLoading();
        // When the device is offline, the error toast is suppressed.
        if (NetworkUtils.isNetworkConnected(PropertyApplication.getContext())) {
            presenter.pushConfigView.showToast(R.string.error_common);
        }
    }
}
