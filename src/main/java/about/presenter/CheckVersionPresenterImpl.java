/*
 * Presenter for the update screen. checkUpdate asks the model whether a newer version exists and
 * reports the result to the attached view; downloadUpdate starts the shared DownloadTask.
 * attachView sets the view and detachView clears it. The response callbacks use the view without a
 * null check, so it must stay attached until the check ends. Results arrive on the main thread and
 * are disposed at the lifecycle owner's ON_DESTROY.
 */
package about.presenter;

import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;
import app.feedback.FeedbackPresenter;
import app.feedback.PreferenceStore;
import app.path.PathConfig;
import app.util.ApkInstaller;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import about.contract.CheckVersionPresenter;
import about.contract.CheckVersionView;
import about.download.DownloadTask;
import about.model.CheckVersionModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 检查更新界面的presenter实现类
 */
public class CheckVersionPresenterImpl extends BasePresenter implements CheckVersionPresenter {

    public CheckVersionView view;
    public CheckVersionModel model;
    public FeedbackPresenter cacheHelper;

    public CheckVersionPresenterImpl(){
        model = new CheckVersionModel();
        cacheHelper = new FeedbackPresenter();
    }

    /**
     * Static accessor used by CheckVersionDownloadAdapter and the inner subscriber; it returns
     * null after detachView.
     */
    public static CheckVersionView getView(CheckVersionPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 检查APP更新
     */
    public void checkUpdate(){
        // The loading tip is shown before the request, and both onNext and onError hide it again.
        view.showLoading(R.string.check_version_progress_tip);
        // The installed app's version name is sent with the request.
        String versionName = ApkInstaller.getVersionName(PropertyApplication.getContext());
        Observable<BaseResponse<CheckVersionResponseParams>> observable = model.checkVersion(versionName);
        observable.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.<BaseResponse<CheckVersionResponseParams>>autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new CheckVersionSubscriber());
    }

    @Override
    public void attachView(CheckVersionView v) {
        view = v;
    }

    /**
     * 下载更新安装包
     */
    public void downloadUpdate(CheckVersionResponseParams params){
        // 如果正在进行下载，或暂停下载，则不处理点击事件。二者条件满足其中之一，即忽略
        if(DownloadTask.running || DownloadTask.paused){

        }else{
            // Five workers download into the update directory, and the adapter later passes the
            // file and these params to the view. If a task instance already exists, getInstance
            // returns it with its original arguments.
            DownloadTask task = DownloadTask.getInstance(params.getUrl(), 5, PathConfig.updateDir, PathConfig.logTag + ".apk", new CheckVersionDownloadAdapter(this, params));
            task.start();
        }
    }

    /*
     * 检查更新回调
     */
    private class CheckVersionSubscriber implements Observer<BaseResponse<CheckVersionResponseParams>>{

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(BaseResponse<CheckVersionResponseParams> checkVersionResponseParamsBaseResponse) {
            if(checkVersionResponseParamsBaseResponse.isOk()){
                CheckVersionResponseParams checkVersionResponseParams = checkVersionResponseParamsBaseResponse.getParams();
                // Only an existVersion of exactly 1 stores true in preferences; any other value
                // stores false.
                PreferenceStore.setFindNewVersion(checkVersionResponseParams.getExistVersion() == 1);
                getView(CheckVersionPresenterImpl.this).onVersionChecked(checkVersionResponseParams);
            }
            // Loading is hidden whether or not the response was ok, but a non-ok response gives no
            // onVersionChecked call.
            getView(CheckVersionPresenterImpl.this).hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            getView(CheckVersionPresenterImpl.this).hideLoading();
        }

        @Override
        public void onComplete() {

        }
    }
}
