/*
 * Decides, for each error seen by RetryWithRefreshFunction's retryWhen, whether to retry. An
 * AuthException is answered with TokenRefresher's token Observable, and each item it emits makes
 * retryWhen resubscribe to the request. Any other error is re-emitted, so the request fails with
 * it.
 */
package app.network.request;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.auth.error.AuthException;
import app.util.AppLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RefreshTokenOnErrorFunction implements Function<Throwable, Observable<BaseResponse>> {
    public final RetryWithRefreshFunction retryFunction;

    public RefreshTokenOnErrorFunction(RetryWithRefreshFunction retryFunction) {
        this.retryFunction = retryFunction;
    }

    @Override
    public Observable<BaseResponse> apply(Throwable throwable) {
        if (throwable instanceof AuthException) {
            AppLog.debug(NetworkRepository.getTag(), "wrapperObservable() refreshToken");
            return TokenRefresher.getInstance().getNetToken();
        }
        return Observable.error(throwable);
    }
}
