/*
 * Coordinates a single token refresh shared by all callers. getNetToken starts a refresh only when
 * the refreshing flag flips from false to true; otherwise it returns the subject of the refresh
 * already in progress. startRefresh pipes the API response through RefreshResultFilter into a new
 * PublishSubject. scheduleTimeout arms a 20-second timer that clears the flag if no response
 * arrives.
 */
package app.network.request;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.service.ApiProvider;
import app.util.AppLog;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenRefresher {
    public final String tag = TokenRefresher.class.getSimpleName();
    /**
     * True while a refresh is in progress. It is cleared by RefreshResultFilter on any response or
     * by RefreshResetConsumer on timeout.
     */
    public AtomicBoolean refreshing = new AtomicBoolean(false);
    public Disposable refreshDisposable;
    /**
     * Replaced on each new refresh. A PublishSubject delivers only items emitted after
     * subscription, so a caller that subscribes after the response misses it.
     */
    public PublishSubject<BaseResponse> resultSubject;

    /**
     * The holder class defers creating the instance until getInstance first runs, and the JVM
     * initializes it only once even with concurrent callers.
     */
    private static class InstanceHolder {
        public static final TokenRefresher INSTANCE = new TokenRefresher();

        public static TokenRefresher getInstance() {
            return INSTANCE;
        }
    }

    public static TokenRefresher getInstance() {
        return InstanceHolder.getInstance();
    }

    public TokenRefresher() {
    }

    /**
     * synchronized together with compareAndSet stops two concurrent callers from both starting a
     * refresh.
     */
    public synchronized Observable<BaseResponse> getNetToken() {
        if (refreshing.compareAndSet(false, true)) {
            // 没有执行中的刷新task，开始刷新token
            AppLog.debug(tag, "getNetTokenLocked() start refresh token mAtomicBoolean.get():" + refreshing.get());
            // 执行对refreshToken的请求
            startRefresh();
            // 如果refreshToken长时间没回来，恢复状态
            scheduleTimeout();
        } else {
            AppLog.debug(tag, "getNetTokenLocked() is refreshing token, wait!");
        }
        return resultSubject;
    }

    public final void scheduleTimeout() {
        // Any earlier timer is disposed first, so only one timeout is pending at a time.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        refreshDisposable = Observable.timer(20, TimeUnit.SECONDS)
                .subscribe(new RefreshResetConsumer(this),
                        new RefreshErrorConsumer(this));
    }

    public final void startRefresh() {
        // Created before the request is subscribed, so getNetToken hands out this new subject
        // rather than the one from the previous refresh.
        resultSubject = PublishSubject.create();
        ApiProvider.getInstance().getApi()
                .clearData()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter(new RefreshResultFilter(this))
                .doOnError(new RefreshFailConsumer(this))
                .subscribe(resultSubject);
    }

    public Disposable getRefreshDisposable() {
        return refreshDisposable;
    }

    public AtomicBoolean getRefreshing() {
        return refreshing;
    }

    public String getTag() {
        return tag;
    }
}
