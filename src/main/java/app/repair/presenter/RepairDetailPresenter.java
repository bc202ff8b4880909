/*
 * Drives the repair detail screen: it loads the repair, builds the handling-duration choices and
 * the worker list, and submits the handled work order. Each request is observed on the main thread
 * and bound by AutoDispose to ON_DESTROY. Replies go to the consumer classes or the inner
 * ResultObserver, which write back into this presenter's public fields and call its view. Setup
 * runs as a chain: loadDurationOptions, then ConfigConsumer, then loadWorkers, then
 * WorkerListConsumer. The view must be attached first, since the consumers and most methods here
 * call detailView without a null check.
 */
package app.repair.presenter;

import android.arch.lifecycle.Lifecycle;
import android.text.TextUtils;

import app.audit.model.AuditRepository;
import app.base.BasePresenter;
import app.bus.EventBus;
import app.model.RepairRefreshEvent;
import app.repair.contract.RepairDetailView;
import app.repair.model.WorkOrderModel;
import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.common.bean.FlowBean;
import com.telvozo.property.work.repair.bean.RepairDTO;
import com.telvozo.property.work.repair.bean.Worker;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * [功能说明]: 报修详情
 */
public class RepairDetailPresenter extends BasePresenter implements app.repair.contract.RepairDetailPresenter {

    public boolean editable = true;
    public boolean needsRefresh = false;
    /**
     * Position in durationOptions, set by ConfigConsumer from the server default and by
     * setDurationIndex from the view.
     */
    public int durationIndex = 0;
    /**
     * Holds -1.0 until the config reply arrives; submitWithDuration refuses to send while it has
     * that value.
     */
    public Float duration = -1.0f;
    /**
     * Position in workers used by submitWithWorker.
     */
    public int workerIndex = 0;
    /**
     * Also a position in workers, used as the reviewer by submitWithDuration.
     */
    public int reviewerIndex = 0;
    /**
     * Selects the branch in submit: 2 sends to a worker, 3 sends with a duration, and any other
     * value sends nothing.
     */
    public int repairType = 2;
    public String repairId;
    /**
     * Half-step choices as strings, "0.5" to "24.0"; null until loadDurationOptions runs.
     */
    public List<String> durationOptions;
    /**
     * Null until loadWorkers runs; filled by WorkerListConsumer.
     */
    public List<Worker> workers;
    public ArrayList<String> pictures = new ArrayList<>();
    public List<FlowBean> flows = new ArrayList<>();
    public RepairDetailView detailView;
    public WorkOrderModel repairModel = new WorkOrderModel();
    public AuditRepository configModel = new AuditRepository();
    /**
     * Picks submit over submitContent in submitRepair.
     */
    public boolean workOrderMode = false;
    /**
     * Set from the detail reply; every submit path reads its apply number from it.
     */
    public RepairDTO repair;

    @Override
    public void attachView(RepairDetailView view) {
        this.detailView = view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void detachView() {
        detailView = null;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    /**
     * A null or empty id shows the invalid-repair toast and makes no request. Otherwise loading
     * stays shown until RepairDetailConsumer hides it or the retry timer finishes the screen.
     */
    public void loadRepairDetail() {
        if (TextUtils.isEmpty(repairId)) {
            detailView.showToast(R.string.invalid_repair);
            return;
        }

        detailView.showLoading(R.string.loading);

        repairModel
                .getRepairDetail(repairId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new RepairDetailConsumer(this), new RepairDetailErrorConsumer(this));
    }

    /**
     * Sends without a worker. The second apply number from the view must have at least 5
     * characters, or the call returns with nothing shown.
     */
    public void submitContent() {
        if (detailView.getApplyNo2().length() < 5) {
            return;
        }
        // The refresh event is posted before the request is sent, so listeners receive it whether
        // or not the send succeeds.
        EventBus.getDefault().post(new RepairRefreshEvent());
        detailView.showLoading(R.string.handle_f);
        repairModel
                .sendWorkNoSend(repair.getApplyNo(), detailView.getApplyNo2())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ResultObserver());
    }

    public void loadDurationOptions() {
        // Loading shown here is hidden by the worker list reply or by the config error handler.
        detailView.showLoading(R.string.loading);
        if (durationOptions == null) {
            durationOptions = new ArrayList<>();
        }

        // Steps of 0.5f are exact in float, so the loop adds 48 entries, "0.5" through "24.0",
        // with no rounding drift.
        for (float i = 0.5f; i <= 24.0f; i += 0.5f) {
            durationOptions.add(String.valueOf(i));
        }

        // 再获取默认值
        configModel.getCycleConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ConfigConsumer(this), new ConfigErrorConsumer(this));
    }

    /**
     * Reuses an existing workers list; WorkerListConsumer appends the reply to it and hides
     * loading.
     */
    public void loadWorkers() {
        if (workers == null) {
            workers = new ArrayList<>();
        }

        configModel.getWorkerList("repair")
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new WorkerListConsumer(this), new WorkerListErrorConsumer(this));
    }

    public void setWorkOrderMode(boolean workOrderMode) {
        this.workOrderMode = workOrderMode;
    }

    public void submitRepair() {
        if (isWorkOrderMode()) {
            submit();
        } else {
            submitContent();
        }
    }

    /**
     * Checks run in order: first an apply number of at least 5 characters, then a non-empty worker
     * list. Only after both is the refresh event posted and the repair type chosen.
     */
    public void submit() {
        if (detailView.getApplyNo2().length() < 5) {
            return;
        }

        if (workers.size() == 0) {
            detailView.showToast(R.string.worker_empty);
            return;
        }

        EventBus.getDefault().post(new RepairRefreshEvent());

        switch (getRepairType()) {
            case 2:
                submitWithWorker();
                break;
            case 3:
                submitWithDuration();
                break;

            default:
                break;
        }
    }

    /**
     * Sends the work order to the worker at workerIndex; ResultObserver handles the reply.
     */
    public void submitWithWorker() {
        detailView.showLoading(R.string.handle_f);
        repairModel
                .sendWork(repair.getApplyNo(), detailView.getApplyNo2(), workers.get(workerIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ResultObserver());
    }

    public void submitWithDuration() {
        // no default duration has been loaded yet
        if (duration == -1.0f) {
            detailView.showToast(R.string.invalid_repair);
            return;
        }

        detailView.showLoading(R.string.handle_f);
        // The duration sent is parsed from the chosen option text, so durationIndex 4 sends 2.5
        // even if the server default was different.
        repairModel
                .sendWorkWithCycle(repair.getApplyNo(), detailView.getApplyNo2(), workers.get(reviewerIndex), Float.valueOf(durationOptions.get(durationIndex)).floatValue())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ResultObserver());
    }

    public RepairDTO getRepair() {
        return repair;
    }

    public void setRepair(RepairDTO repair) {
        this.repair = repair;
    }

    public void setWorkerIndex(int position) {
        this.workerIndex = position;
    }

    public void setReviewerIndex(int position) {
        this.reviewerIndex = position;
    }

    public void setDurationIndex(int index) {
        this.durationIndex = index;
    }

    /**
     * Waits one second on the main thread, then RetryTimerConsumer shows a toast and finishes the
     * screen; nothing is requested again.
     */
    public void scheduleRetry() {
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new RetryTimerConsumer(this));
    }

    /**
     * Shared reply handler for all three submit paths. It always hides loading, then finishes the
     * screen on an ok reply, and shows the network-error toast on a not-ok reply or an error.
     */
    class ResultObserver implements Observer<BaseResponse> {

        public ResultObserver() {
        }

        @Override
        public void onNext(BaseResponse response) {
            detailView.hideLoading();

            if (response.isOk()) {
                detailView.showToast(R.string.success_submit);
                detailView.finish();
            } else {
                detailView.showToast(R.string.network_error);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            detailView.hideLoading();
            detailView.showToast(R.string.network_error);
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onComplete() {

        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }


    public List<String> getDurationOptions() {
        return durationOptions;
    }

    public List<Worker> getWorkers() {
        return workers;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public List<FlowBean> getFlows() {
        return flows;
    }

    public Float getDuration() {
        return duration;
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public boolean isWorkOrderMode() {
        return workOrderMode;
    }
}
