/*
 * Presenter for the version list screen. loadVersions requests the model's status stream, turns an
 * ok response's params into Version objects, appends them to the shared list and notifies the
 * view. Callers read the list through getVersions after onVersionsLoaded.
 */
package about.presenter;

import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.mine.setting.about.bean.Version;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import about.contract.VersionListPresenter;
import about.contract.VersionListView;
import about.model.VersionStatusModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 版本列表界面的presenter实现类
 */
public class VersionListPresenterImpl extends BasePresenter implements VersionListPresenter {

    public VersionListView view;
    public VersionStatusModel model;
    /**
     * Appended to on each ok response and never cleared here, so two loads list the versions
     * twice.
     */
    public List<Version> versions;

    public VersionListPresenterImpl(){
        model = new VersionStatusModel();
        versions = new ArrayList<>();
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 加载版本列表
     */
    public void loadVersions(){
        Observable<BaseResponse> observable = model.fetchStatus();
        observable.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.<BaseResponse>autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new VersionListSubscriber());
    }

    public List<Version> getVersions() {
        // Returns the presenter's own list, not a copy, so the view sees later additions.
        return versions;
    }

    @Override
    public void attachView(VersionListView v) {
        view = v;
    }

    /*
     * 版本列表回调
     */
    private class VersionListSubscriber implements Observer<BaseResponse>{

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            if(baseResponse.isOk()){
                // params is untyped, so it is serialised back to JSON and reparsed into Version
                // objects.
                String jsonStr = JSON.toJSONString(baseResponse.getParams());
                List<Version> v = JSON.parseArray(jsonStr, Version.class);
                versions.addAll(v);
                // Called without a null check, so the view must still be attached; errors and
                // non-ok responses are ignored.
                view.onVersionsLoaded();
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
