package app.network.request;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class RefreshFailConsumer implements Consumer<Throwable> {
    public final TokenRefresher refresher;

    public RefreshFailConsumer(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (TokenRefresher.getRefreshDisposable(refresher) != null && !TokenRefresher.getRefreshDisposable(refresher).isDisposed()) {
            TokenRefresher.getRefreshDisposable(refresher).dispose();
        }
        // Clears the refreshing flag after disposing any refresh still running, so the refresh is
        // no longer marked as in progress after a failure.
        TokenRefresher.getRefreshing(refresher).set(false);
        AppLog.debug(TokenRefresher.getTag(refresher), "refresh fail: " + TokenRefresher.getRefreshing(refresher).get());
    }
}
