/*
 * Presenter for the cache screen. clearCache subscribes to the model's stream, whose side effect
 * saves the returned download QR code URL, and tells the attached view when the response is ok.
 * Results arrive on the main thread, and the subscription is disposed at the lifecycle owner's
 * ON_DESTROY.
 */
package about.presenter;

import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;

import about.contract.ClearCachePresenter;
import about.contract.ClearCacheView;
import about.model.ClearCacheModel;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 清除缓存界面的presenter实现类
 */
public class ClearCachePresenterImpl extends BasePresenter implements ClearCachePresenter {

    public ClearCacheView view;
    public ClearCacheModel model;

    public ClearCachePresenterImpl(){
        model = new ClearCacheModel();
    }

    /**
     * Static accessor used by the inner subscriber; it returns null after detachView.
     */
    public static ClearCacheView getView(ClearCachePresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void clearCache(){
        Observable<BaseResponse<String>> observable = model.clearCache();
        observable.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.<BaseResponse<String>>autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new ClearCacheSubscriber());
    }

    @Override
    public void attachView(ClearCacheView v) {
        view = v;
    }

    private class ClearCacheSubscriber implements Observer<BaseResponse<String>>{

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(BaseResponse<String> stringBaseResponse) {
            // A non-ok response or an error is dropped silently, and the view gets no callback in
            // those cases. The view is used without a null check.
            if(stringBaseResponse.isOk()){
                getView(ClearCachePresenterImpl.this).onCacheCleared();
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
