/*
 * Load-failure handler: it always hides the loading indicator, and shows the load-error toast only
 * while a network connection is reported.
 */
package app.home.presenter;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import app.util.NetworkUtils;

import io.reactivex.functions.Consumer;

public class NetworkErrorSubscriber implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public NetworkErrorSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.mainView.hideLoading();
        // When offline, the failure is silent, so the toast appears only for errors that happen
        // with a connection present.
        if (NetworkUtils.isNetworkConnected(PropertyApplication.getContext())) {
            presenter.mainView.showToast(R.string.load_error);
        }
    }
}
