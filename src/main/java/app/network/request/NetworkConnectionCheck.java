/*
 * Runs as the doOnSubscribe step of NetworkRepository's request chain. When the repository's
 * context reports no connection, it shows a short toast if asked to and then throws, so the
 * request ends with an error and is never sent.
 */
package app.network.request;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import app.util.NetworkUtils;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 网络连接状态的判断
 */
public class NetworkConnectionCheck implements Consumer<Disposable> {
    public final NetworkRepository repository;
    public final boolean showToast;

    public NetworkConnectionCheck(NetworkRepository repository, boolean showToast) {
        this.repository = repository;
        this.showToast = showToast;
    }

    /**
     * 订阅开始时检查网络连接，未连接则按需提示并抛出异常
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        // The connection is tested each time a request is subscribed, and again on every
        // resubscription made by the retry step.
        if (!NetworkUtils.isNetworkConnected(NetworkRepository.getContext(repository))) {
            if (showToast) {
                ToastUtils.showShortRes(PropertyApplication.getContext(), R.string.err_network_unconnected);
            }
            // This is not an AuthException, so the retry step passes it on unchanged and no token
            // refresh follows.
            throw new IllegalArgumentException("net work is unconnected!");
        }
    }
}
