/*
 * Wraps the inherited model API for verification codes, a ping call and resource uploads, and adds
 * a 120-second countdown and a password rule. startCountdown and uploadPhoto build RxJava chains
 * from the small mapper and observer classes in this package. Those mappers reach the API through
 * getRepository. The request methods return cold Observables without choosing a scheduler, so
 * callers decide threading when they subscribe.
 */
package app.feedback;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.telvozo.property.account.bean.GetVerifyCodeRequestParam;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BaseModel;
import app.net.api.PropertyApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FeedbackPresenter extends BaseModel {

    /**
     * Static accessor that lets the separate mapper classes reach the inherited model.
     */
    public static PropertyApi getRepository(FeedbackPresenter presenter) {
        return presenter.model;
    }

    public Observable<BaseResponse> requestVerifyCode(String username, int verifyCodeType) {
        GetVerifyCodeRequestParam params = new GetVerifyCodeRequestParam();
        params.setVerifyCodeType(verifyCodeType);
        params.setUsername(username);
        return model.requestVerifyCode(params);
    }

    public Observable<BaseResponse> getAccountInfo() {
        return model.ping();
    }

    public void startCountdown(final CountdownListener listener, LifecycleOwner lifecycleOwner) {
        final int TOTAL_TIME = 120;
        // interval emits at once and then every second. Mapped values run 120, 119 … 0, and
        // take(121) completes right after 0. Callbacks run on the main thread, and the chain is
        // disposed at the owner's ON_DESTROY.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new CountdownMapper(this, TOTAL_TIME))
                .take(TOTAL_TIME + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new CountdownObserver(this, listener));
    }

    /**
     * Valid means 8 to 16 characters inclusive, with at least one ASCII letter and one digit:
     * abc12345 passes, while abcdefgh and a1 fail. A null pwd throws NullPointerException.
     */
    public boolean isValidPassword(String pwd) {
        boolean result = false;
        if (!(pwd.length() < 8 || pwd.length() > 16)) {
            boolean array = pwd.matches(".*[a-zA-Z].*");
            boolean digit = pwd.matches(".*[0-9].*");
            if (array && digit) {
                result = true;
            }
        }
        return result;
    }

    public Observable<BaseResponse> uploadPhoto(final int bizType, final String path, final int type, final long neighNo) {
        // Each subscription reruns the whole chain: path to base64 UploadResource, then to
        // Resource, then a single-item upload request. The type argument fills the middle mapper's
        // bizType field, while bizType goes to the submit step.
        return Observable.just(path)
                .map(new ImageCompressMapper(this))
                .map(new UploadToResourceMapper(this, type, neighNo))
                .flatMap(new ResourceSubmitMapper(this, bizType));
    }

    /**
     * The disposable is passed so a listener can cancel the countdown before it reaches zero.
     */
    public interface CountdownListener {
        void onTick(int countdown, Disposable disposable);

        void onFinish(Disposable disposable);
    }

}
