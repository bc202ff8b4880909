package app.network.request;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithRefreshFunction implements Function<Observable<Throwable>, ObservableSource<BaseResponse>> {
    public final NetworkRepository repository;

    public RetryWithRefreshFunction(NetworkRepository repository) {
        this.repository = repository;
    }

    /**
     * 遇到异常触发 {@code flatMap()}，将异常 ({@code Input}) 包装成事件 ({@code output}) 作为源头激发器
     * 此时如果 {@code output} 是 {@code onError}，{@code Rx} 就不再订阅事件了
     */
    @Override
    public ObservableSource<BaseResponse> apply(Observable<Throwable> errors) throws Exception {
        // Every AuthException leads to another refresh and resubscribe. No attempt count is kept,
        // so a request answered with 10001 again refreshes again.
        return errors.flatMap(new RefreshTokenOnErrorFunction(this));
    }
}
