/*
 * Inspects each response in NetworkRepository's flatMap step. A result code of 10001 becomes an
 * AuthException error, which the retry step answers with a token refresh; every other response is
 * passed on unchanged as a one-item Observable.
 */
package app.network.request;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.auth.error.AuthException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ResultCodeCheckFunction implements Function<BaseResponse, ObservableSource<?>> {
    public final NetworkRepository repository;

    public ResultCodeCheckFunction(NetworkRepository repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<?> apply(BaseResponse response) throws Exception {
        if (response.getResult() == 10001) {
            return Observable.error(new AuthException());
        }
        return Observable.just(response);
    }
}
