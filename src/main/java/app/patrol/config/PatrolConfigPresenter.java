/*
 * Drives the patrol push settings screen. loadConfig refreshes the push config and
 * updatePushStatus saves one status, both through a PushConfigPresenter that serves as the
 * repository. Results are moved to the main thread and handed to the config and set-status
 * consumer classes, which reach the view through this presenter's pushConfigView field. Each
 * subscription is disposed at the ON_DESTROY event of view's lifecycle.
 */
package app.patrol.config;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.work.patrol.bean.SetPushConfigParams;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import work.patrol.push.contract.PushConfigPresenterContract;
import work.patrol.push.contract.PushConfigView;
import work.patrol.push.presenter.PushConfigPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for patrol push configuration page.
 */
public class PatrolConfigPresenter extends BasePresenter implements PushConfigPresenterContract {

    /**
     * Set by attachView and set to null by detachView. The consumers dereference it when a result
     * arrives, so attachView must be called before loadConfig or updatePushStatus.
     */
    public PushConfigView pushConfigView;
    public PushConfigPresenter repository;

    public PatrolConfigPresenter() {
        repository = new PushConfigPresenter();
    }

    @Override
    public void detachView() {
        this.pushConfigView = null;
    }

    public void loadConfig() {
        // The loading indicator is shown before the request starts, and both ConfigSuccessConsumer
        // and ConfigErrorConsumer hide it again.
        pushConfigView.showLoading(com.telvozo.property.R.string.common_loading_data);
        repository.refreshPushConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ConfigSuccessConsumer(this), new ConfigErrorConsumer(this));
    }

    @Override
    public void attachView(PushConfigView pushConfigView) {
        this.pushConfigView = pushConfigView;
    }

    public void updatePushStatus(int status) {
        SetPushConfigParams params = new SetPushConfigParams();
        List<SetPushConfigParams> setParams = new ArrayList<>();
        // Sends a one-entry list with type 2 and the caller's status. On success the view hears
        // nothing; only an error or a response that is not ok makes the consumers show the toast
        // and call onPushConfigSaved.
        params.setType(2);
        params.setStatus(status);
        setParams.add(params);
        repository.setPushConfig(setParams)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SetStatusSuccessConsumer(this), new SetStatusErrorConsumer(this));
    }
}
