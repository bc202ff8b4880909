/*
 * Runs when TokenRefresher's 20-second timeout fires. It clears the refreshing flag, so the next
 * getNetToken call starts a new refresh instead of returning the stalled one.
 */
package app.network.request;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class RefreshResetConsumer implements Consumer<Long> {
    public final TokenRefresher refresher;

    public RefreshResetConsumer(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        refresher.getRefreshing().set(false);
        AppLog.debug(refresher.getTag(), "resetValue() refresh:" + refresher.getRefreshing().get());
    }
}
