/*
 * Decides whether a token-refresh response reaches subscribers of TokenRefresher's result subject.
 * Only result 1 passes, after its access and refresh tokens are saved to the user session. Codes
 * 10002, 10013 and 10019 clear the session and post a matching bus event, and any other code is
 * dropped without a signal. Every branch clears the refreshing flag, so a later call can start
 * another refresh.
 */
package app.network.request;

import com.telvozo.property.account.bean.RefreshTokenResponseParam;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.user.UserSession;
import app.bus.EventBus;
import app.model.RefreshCode10002Event;
import app.model.RefreshCode10013Event;
import app.model.RefreshCode10019Event;
import app.util.AppLog;

import io.reactivex.functions.Predicate;

public class RefreshResultFilter implements Predicate<BaseResponse> {
    public final TokenRefresher refresher;

    public RefreshResultFilter(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public boolean test(BaseResponse baseResponse) throws Exception {
        AppLog.debug(refresher.getTag(), "refresh success start:" + refresher.getRefreshing().get());
        // A response has arrived, so the pending 20-second timeout is cancelled and will not reset
        // the flag afterwards.
        if (refresher.getRefreshDisposable() != null && !refresher.getRefreshDisposable().isDisposed()) {
            refresher.getRefreshDisposable().dispose();
        }
        switch (baseResponse.getResult()) {
            case 1:
                // Expects the params of a result-1 response to be a RefreshTokenResponseParam. Any
                // other type throws ClassCastException, which ends the stream with an error.
                RefreshTokenResponseParam refreshTokenResponseParam = (RefreshTokenResponseParam) baseResponse.getParams();
                UserSession.getInstance().saveTokens(refreshTokenResponseParam.getAccessToken(),
                        refreshTokenResponseParam.getRefreshToken());
                refresher.getRefreshing().set(false);
                AppLog.debug(refresher.getTag(), "refresh success end:" + refresher.getRefreshing().get());
                return true;
            case 10002:
                UserSession.getInstance().clearSession();
                EventBus.getInstance().post(new RefreshCode10002Event());
                break;
            case 10013:
                UserSession.getInstance().clearSession();
                EventBus.getInstance().post(new RefreshCode10013Event());
                break;
            case 10019:
                UserSession.getInstance().clearSession();
                EventBus.getInstance().post(new RefreshCode10019Event());
                break;
        }
        // Reached for the three session-ending codes and for any unlisted code. Returning false
        // keeps the response from subscribers.
        refresher.getRefreshing().set(false);
        AppLog.debug(refresher.getTag(), "refresh success end:" + refresher.getRefreshing().get());
        return false;
    }
}
