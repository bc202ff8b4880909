/*
 * Coordinates the home screen's background work: checking for and downloading app updates, reading
 * and refreshing the push configuration, reporting push tokens, fetching one pending alarm per
 * neighbourhood and routing the user to the neighbourhood of the first alarm after sorting, and
 * polling every ten seconds. Results flow into subscriber objects that are each handed this
 * presenter; they are observed on the main thread and disposed when the lifecycle owner in view
 * reaches ON_DESTROY. The alarm round shares pendingAlarms, totalCount and processedCount, which
 * refreshAlarmList resets before sending its requests. mainView must be attached through
 * attachView before any path that calls it runs.
 */
package app.home.presenter;

import com.telvozo.property.R;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;
import com.telvozo.property.work.dispatcher.bean.GetAlarmListParams;
import com.telvozo.property.work.dispatcher.bean.PendingAlarmBean;

import app.user.UserManager;
import app.user.UserSession;
import app.base.BasePresenter;
import app.photo.DictionaryManager;
import app.event.HouseListChangedEvent;
import app.core.property.common.model.NeighChangedEvent;
import app.event.PendingUploadEvent;
import app.model.IntentTitleSubtitleBean;
import app.event.RefreshEvent;
import shared.app.property.common.event.PushRegisteredEvent;
import app.event.SyncDoneEvent;
import app.event.TaskChangedEvent;
import app.event.RefreshViewEvent;
import app.event.WaitAuditChangedEvent;
import app.path.PathConfig;
import app.view.VersionPresenterView;
import app.view.VersionView;
import app.presenter.AboutPresenterImpl;
import about.download.DownloadTask;
import about.model.CheckVersionModel;
import work.patrol.push.presenter.PushConfigPresenter;
import app.push.PushManager;
import work.alarm.model.AlarmListModel;
import app.patrol.task.PendingPointUploader;
import app.bus.EventBus;
import app.util.ApkInstaller;
import app.util.AppLog;
import app.util.AppStateUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePresenter extends BasePresenter implements VersionPresenterView {
    public AboutPresenterImpl cacheRepository;
    public VersionView mainView;
    /**
     * Alarms gathered from the per-neighbourhood requests started by refreshAlarmList; cleared at
     * the start of each round and sorted in place by routeToAlarmNeighbour.
     */
    public List<PendingAlarmBean> pendingAlarms;
    public PushConfigPresenter pushRepository;
    public CheckVersionModel userRepository;
    public AlarmListModel alarmRepository;
    /**
     * Number of neighbourhoods queried in the current alarm round; processedCount counts towards
     * it through incrementProcessedCount.
     */
    public int totalCount;
    public int processedCount;

    /**
     * Building the presenter already attempts a push token report, which does nothing unless some
     * token exists and the user is logged in.
     */
    public HomePresenter() {
        this.pendingAlarms = new ArrayList<>();
        this.cacheRepository = new AboutPresenterImpl();
        this.pushRepository = new PushConfigPresenter();
        this.userRepository = new CheckVersionModel();
        this.alarmRepository = new AlarmListModel();
        this.reportPushBrands();
    }

    @Override
    public void attachView(VersionView view) {
        this.mainView = view;
    }

    @Override
    public void detachView() {
        this.mainView = null;
    }

    /**
     * Subscribes to nine event types on the global bus, each handled on the main thread and
     * disposed at ON_DESTROY of view; every call adds a further set of subscriptions.
     */
    @Override
    public void onStart() {
        final EventBus global = EventBus.getInstance();
        global.observe(RefreshViewEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new ViewRefreshSubscriber(this));
        global.observe(TaskChangedEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new TaskLoadSubscriber(this));
        global.observe(SyncDoneEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new SyncSubscriber(this));
        global.observe(WaitAuditChangedEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new WaitAuditSubscriber(this));
        global.observe(PushRegisteredEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new ReloadSubscriber(this));
        global.observe(HouseListChangedEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new HouseCheckSubscriber(this));
        global.observe(IntentTitleSubtitleBean.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new IntentSubscriber(this));
        global.observe(RefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new RefreshSubscriber(this));
        global.observe(PendingUploadEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new HouseLoadSubscriber(this));
    }

    /**
     * Sends the installed version name to checkVersion; the response goes to
     * VersionCheckSubscriber and any error to IgnoreErrorSubscriber.
     */
    public void uploadPushToken() {
        final String versionName = ApkInstaller.getVersionName(PropertyApplication.getContext());
        this.userRepository.checkVersion(versionName).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new VersionCheckSubscriber(this), new IgnoreErrorSubscriber(this));
    }

    /**
     * Starts a download only when no DownloadTask is running or paused, so a second request while
     * one is in progress is dropped; the file is written under PathConfig.updateDir and
     * DownloadCallback receives the version parameters.
     */
    public void downloadUpdate(final CheckVersionResponseParams versionParams) {
        if (!DownloadTask.running && !DownloadTask.paused) {
            DownloadTask.getInstance(versionParams.getUrl(), 5, PathConfig.updateDir, "aa.apk", new DownloadCallback(this, versionParams)).start();
        }
    }

    /**
     * Shows the doing_logout_pls_wait toast, then asks the push repository to refresh its
     * configuration; success goes to SubmitSubscriber and failure to NetworkErrorSubscriber.
     */
    public void showPushFailure() {
        this.mainView.showToast(R.string.doing_logout_pls_wait);
        this.pushRepository.refreshPushConfig().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new SubmitSubscriber(this), new NetworkErrorSubscriber(this));
    }

    /**
     * Requests a single alarm (start 0, count 1) with deal state 1 and type 1 for the given
     * neighbourhood; AlarmListSubscriber also receives the neighbourhood number.
     */
    public void loadAlarms(final Long neigh) {
        final GetAlarmListParams requestParams = new GetAlarmListParams();
        requestParams.setNeighNo(neigh);
        requestParams.setDealState(1);
        requestParams.setStart(0L);
        requestParams.setCount(1);
        requestParams.setType(1);
        this.alarmRepository.getAlarmList(requestParams).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new AlarmListSubscriber(this, neigh), new AlarmErrorSubscriber(this));
    }

    /**
     * Reads the current push configuration; errors are passed to LogErrorSubscriber instead of
     * reaching the stream's default error handling.
     */
    public void observePushStatus() {
        this.pushRepository.getPushConfig().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new PushConfigSubscriber(this), new LogErrorSubscriber(this));
    }

    /**
     * Reloads the dictionary, then fetches the neighbourhood count from the cache repository, with
     * errors going to ErrorLogSubscriber.
     */
    public void resetAndLoad() {
        DictionaryManager.getInstance().loadDict("");
        this.cacheRepository.loadNeighCount().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new ParamsCacheSubscriber(this), new ErrorLogSubscriber(this));
    }

    /**
     * Observable.interval emits first after 10000 ms and then every 10000 ms on the main thread
     * until ON_DESTROY; the one PendingPointUploader built here is shared by every tick.
     */
    public void startPolling() {
        final PendingPointUploader uploader = new PendingPointUploader(this.view);
        Observable.interval(10000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.view, Lifecycle.Event.ON_DESTROY))).subscribe(new NeighCountSubscriber(this, uploader));
    }

    /**
     * The no-neighbourhood page's refresh: the work tab reloads the neighbourhood list, and its
     * result decides the layout again.
     */
    public void refresh() {
        EventBus.getInstance().post(new NeighChangedEvent());
    }

    /**
     * Starts a fresh alarm round: with three neighbourhoods, totalCount becomes 3, processedCount
     * 0, pendingAlarms empty, and three loadAlarms requests go out; with an empty list totalCount
     * stays 0 and no request is sent.
     */
    public void refreshAlarmList() {
        final List<Neigh> neighs = UserManager.getInstance().getNeighList();
        this.processedCount = 0;
        this.pendingAlarms.clear();
        this.totalCount = neighs.size();
        for (final Neigh neigh : neighs) {
            this.loadAlarms(neigh.getNeighNoLong());
        }
    }

    /**
     * Does nothing when no alarm was collected; otherwise the first alarm after sorting with
     * AlarmTimeComparator picks the target neighbourhood.
     */
    public final void routeToAlarmNeighbour() {
        if (this.pendingAlarms.size() == 0) {
            return;
        }
        Collections.sort(this.pendingAlarms, new AlarmTimeComparator(this));
        final long alarmNeigh = this.pendingAlarms.get(0).getNeighs();
        // If the alarm is in the current user's neighbourhood the view only gets onDataCleared;
        // otherwise a startIntent with TYPE=alarm is issued for each matching entry in the user's
        // list, so duplicate entries give several calls and no match gives none.
        if (UserManager.getInstance().getCurrentUser().getNeighNoLong() == alarmNeigh) {
            this.mainView.onDataCleared();
        }
        else {
            for (final Neigh neigh : UserManager.getInstance().getNeighList()) {
                if (neigh.getNeighNoLong() == alarmNeigh) {
                    final Intent intent = new Intent();
                    intent.putExtra("TYPE", "alarm");
                    this.mainView.startIntent(intent, neigh.getNeighName(), neigh.getNeighNo());
                }
            }
        }
    }

    /**
     * Reads four push tokens from PushManager and returns early when all four are empty or no user
     * is logged in; otherwise reports all four, including any that are empty.
     */
    public void reportPushBrands() {
        final boolean jgPush = !TextUtils.isEmpty(PushManager.getInstance().getJpushRegistrationId());
        final boolean hwPush = !TextUtils.isEmpty(PushManager.getInstance().getDeviceToken());
        final boolean xmPush = !TextUtils.isEmpty(PushManager.getInstance().getChannelToken());
        final boolean vendorPush = !TextUtils.isEmpty(PushManager.getInstance().getVendorToken());
        if (!jgPush && !hwPush && !xmPush && !vendorPush) {
            return;
        }
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        AppLog.e(tag, "start report push brands:" + (jgPush ? "jiguang," : "") + (hwPush ? "huawei," : "") + (xmPush ? "xiaomi," : ""));
        PushManager.getInstance().reportPushTokens(PushManager.getInstance().getJpushRegistrationId(), PushManager.getInstance().getDeviceToken(), PushManager.getInstance().getChannelToken(), PushManager.getInstance().getVendorToken());
    }

    /**
     * Only for devices whose brand matches one of the two checked values: connects the HMS agent
     * with the attached view's activity, then requests a push token, so mainView must still be
     * attached here.
     */
    @Override
    public void onStop() {
        if (!AppStateUtils.getBrand().equals("HUAWEI") && !AppStateUtils.getBrand().equals("HONOR")) {
            return;
        }
        HMSAgent.connect(this.mainView.getActivity(), new HuaweiConnectHandler(this));
        HMSAgent.Push.getToken(new TokenHandler(this));
    }

    /**
     * Static accessors that take the presenter explicitly, exposing the alarm round state and the
     * lifecycle owner outside instance methods.
     */
    public static List getPendingAlarms(final HomePresenter presenter) {
        return presenter.pendingAlarms;
    }

    public static int getProcessedCount(final HomePresenter presenter) {
        return presenter.processedCount;
    }

    /**
     * Post-increment: returns the count from before the increment, so with processedCount at 2 it
     * returns 2 and leaves the field at 3.
     */
    public static int incrementProcessedCount(final HomePresenter presenter) {
        return presenter.processedCount++;
    }

    public static int getTotalCount(final HomePresenter presenter) {
        return presenter.totalCount;
    }

    public static void routeToAlarmNeighbourOf(final HomePresenter presenter) {
        presenter.routeToAlarmNeighbour();
    }

    /**
     * Returns view, the owner whose ON_DESTROY ends every AutoDispose scope in this class.
     */
    public static LifecycleOwner getLifecycleOwner(final HomePresenter presenter) {
        return presenter.view;
    }
}
