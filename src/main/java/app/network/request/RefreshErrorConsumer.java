/*
 * Error handler for TokenRefresher's timeout timer. It only logs the throwable's message under the
 * refresher's tag and leaves the refreshing flag unchanged.
 */
package app.network.request;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class RefreshErrorConsumer implements Consumer<Throwable> {
    public final TokenRefresher refresher;

    public RefreshErrorConsumer(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.debug(refresher.getTag(), "resetValue() throwable:" + throwable.getMessage());
    }
}
