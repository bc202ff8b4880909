/*
 * Error handler for a token refresh. It disposes the refresher's refresh subscription if that is
 * still active, sets the refreshing flag to false and logs the flag, which then reads false.
 */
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
        if (refresher.getRefreshDisposable() != null && !refresher.getRefreshDisposable().isDisposed()) {
            refresher.getRefreshDisposable().dispose();
        }
        refresher.getRefreshing().set(false);
        AppLog.debug(refresher.getTag(), "refresh fail: " + refresher.getRefreshing().get());
    }
}
