/*
 * Drives the complaint detail screen. It loads the complaint with its review flow and pictures,
 * then the time options, the configured default time and the worker list, and finally submits
 * either a plain remark or a send-to-worker request. Loading is chained: loadTimeOptions leads to
 * ConfigConsumer, which calls loadWorkers, which leads to WorkersConsumer. Results come back
 * through separate consumer classes that read and write this presenter's public fields. Every
 * request observes on the main thread and is disposed at ON_DESTROY of the inherited view's
 * lifecycle.
 */
package complaint.presenter;

import android.arch.lifecycle.Lifecycle;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.common.bean.FlowBean;
import com.telvozo.property.work.complaint.bean.ComplainDTO;
import com.telvozo.property.work.repair.bean.Worker;

import app.audit.model.AuditRepository;
import app.base.BasePresenter;
import app.bus.EventBus;
import app.model.RefreshListEvent;
import app.ui.complain.contracts.ComplainDetailPresenter;
import app.ui.complain.contracts.ComplainDetailView;
import app.util.AppLog;
import complaint.model.ComplaintWorkModel;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ComplaintDetailPresenter extends BasePresenter implements ComplainDetailPresenter {
    public ComplaintWorkModel complaintModel;
    public ComplainDetailView detailView;
    public ComplainDTO complainDTO;
    public String applyNo;
    public boolean submitting = false;
    public List<String> timeOptions;
    public int timePosition = 0;
    /**
     * -1 means the default time has not yet come from the server; ConfigConsumer replaces it, and
     * sendToWorkerWithCycle refuses to send while it is still -1.
     */
    public Float timeValue = -1F;
    public AuditRepository workerModel;
    public List<Worker> workers;
    /**
     * workerIndex picks the worker for a direct send (type 2) and workerPosition picks the
     * candidate for a cycle send (type 3); both index into workers.
     */
    public int workerIndex = 0;
    public int workerPosition = 0;
    /**
     * 2 sends directly to the chosen worker and 3 sends to a candidate with a time limit;
     * submitSend does nothing for any other value.
     */
    public int sendType = 2;
    /**
     * When true, submit sends to a worker; when false, it submits only a remark.
     */
    public boolean remarkEnabled = false;
    public ArrayList<String> pictureList;
    public List<FlowBean> flowList;

    public ComplaintDetailPresenter() {
        complaintModel = new ComplaintWorkModel();
        workerModel = new AuditRepository();
        // pictureList and flowList are created once and later cleared and refilled in place by
        // DetailSuccessConsumer, so callers of the getters keep the same list instances.
        pictureList = new ArrayList<>();
        flowList = new ArrayList<>();
    }

    @Override
    public void attachView(ComplainDetailView complainDetailView) {
        this.detailView = complainDetailView;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    @Override
    public void detachView() {
        detailView = null;
    }

    public void setComplainDTO(ComplainDTO complainDTO) {
        this.complainDTO = complainDTO;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setWorkerIndex(int workerIndex) {
        this.workerIndex = workerIndex;
    }

    public void setWorkerPosition(int workerPosition) {
        this.workerPosition = workerPosition;
    }

    public void setTimePosition(int timePosition) {
        this.timePosition = timePosition;
    }

    public void setRemarkEnabled(boolean remarkEnabled) {
        this.remarkEnabled = remarkEnabled;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    /**
     * 延迟一秒后提示请求失败，隐藏加载并关闭页面
     */
    public void hideAfterDelay() {
        // Observable.timer emits on a background scheduler, so observeOn moves the view calls in
        // ShowDelayedConsumer onto the main thread.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ShowDelayedConsumer(this));
   }

    public ComplainDTO getComplainDTO() {
        return complainDTO;
    }

    public void loadApplyDetail() {
        if (TextUtils.isEmpty(applyNo)) {
            AppLog.logError("mApplyNo == null");
            detailView.showToast(R.string.request_fail);
            return;
        }
        // The loading indicator stays up until DetailSuccessConsumer hides it or the delayed close
        // in hideAfterDelay runs.
        detailView.showLoading(R.string.loading);
        complaintModel.getComplaintDetail(applyNo)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DetailSuccessConsumer(this), new ErrorLogConsumer(this));
    }

    public ArrayList<String> getPictureList() {
        return pictureList;
    }

    public Float getTimeValue() {
        return timeValue;
    }

    public int getSendType() {
        return sendType;
    }

    public List<FlowBean> getFlowList() {
        return flowList;
    }

    public List<String> getTimeOptions() {
        return timeOptions;
    }

    public List<Worker> getWorkers() {
        return workers;
    }

    public boolean isRemarkEnabled() {
        return remarkEnabled;
    }

    public boolean isSubmitting() {
        return submitting;
    }

    public void submitRemark() {
        // A remark shorter than five characters returns silently with no toast; submitSend uses
        // the same check.
        if (detailView.getKeyword().length() < 5) {
            return;
        }
        // The refresh event is posted before the request, so the list presenter marks its data as
        // changed whether or not the submit succeeds.
        EventBus.getDefault().post(new RefreshListEvent());
        detailView.showLoading(R.string.commit_remark_info);
        complaintModel.submitRemarkOnly(complainDTO.getApplyNo(), detailView.getKeyword())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ResultObserver());
    }

    public void loadTimeOptions() {
        // This loading indicator is hidden later, by WorkersConsumer, HideLoadingConsumer or
        // ErrorDismissConsumer.
        detailView.showLoading(R.string.loading);
        if (timeOptions == null) {
            timeOptions = new ArrayList<>();
        }
        // Adds 48 options, "0.5" through "24.0" in steps of 0.5; 0.5 is exact in binary, so the
        // float loop reaches 24 without drift.
        for (float f = 0.5F; f <= 24; f += 0.5F) {
            timeOptions.add(String.valueOf(f));
        }
        // On success ConfigConsumer sets the default time and then requests workers; on error
        // ErrorDismissConsumer runs instead and no workers are requested.
        workerModel.getCycleConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ConfigConsumer(this), new ErrorDismissConsumer(this));
    }

    public void loadWorkers() {
        // workers is created here on the first call, so submitSend and the send methods need this
        // method to have run first.
        if (workers == null) {
            workers = new ArrayList<>();
        }
        workerModel.getWorkerList("complaint")
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new WorkersConsumer(this), new HideLoadingConsumer(this));
    }

    public void submitSend() {
        if (detailView.getKeyword().length() < 5) {
            return;
        }
        if (workers.size() == 0) {
            detailView.showToast(R.string.choose_worker);
            return;
        }
        EventBus.getDefault().post(new RefreshListEvent());
        // 2：直接派给处理人，3：指定候选人并带处理时限
        switch (getSendType()) {
            case 2:
                sendToWorker();
                break;
            case 3:
                sendToWorkerWithCycle();
                break;
        }
    }

    public void sendToWorker() {
        detailView.showLoading(R.string.commit_remark_info);
        complaintModel.sendToWorker(complainDTO.getApplyNo(), detailView.getKeyword(), workers.get(workerIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ResultObserver());
    }

    public void sendToWorkerWithCycle() {
        // timeValue only gates the send; the value sent comes from timeOptions at timePosition.
        // For a server default of 2.0, ConfigConsumer sets timePosition to 3, and "2.0" is sent
        // unless the user picks another option.
        if (timeValue == -1) {
            detailView.showToast(R.string.request_fail);
            return;
        }
        detailView.showLoading(R.string.commit_remark_info);
        complaintModel.sendToWorkerWithCycle(complainDTO.getApplyNo(), detailView.getKeyword(), workers.get(workerPosition), Float.valueOf(timeOptions.get(timePosition)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ResultObserver());
    }
    public void submit() {
        if (isRemarkEnabled()) {
            submitSend();
        } else {
            submitRemark();
        }
    }

    /**
     * Handles the result of every submit request. It hides loading, then shows a success toast and
     * closes the page on success. A failed response or an error shows the commit-failure toast and
     * leaves the page open. onSubscribe keeps no disposable because AutoDispose disposes the
     * subscription.
     */
    class ResultObserver implements Observer<BaseResponse> {
        public ResultObserver() { }

        @Override
        public void onSubscribe(Disposable d) { }

        @Override
        public void onNext(BaseResponse baseResponse) {
            detailView.hideLoading();
            if (baseResponse.isOk()) {
                detailView.showToast(R.string.request_succeed);
                detailView.close();
            } else {
                detailView.showToast(R.string.commit_fail);
            }
        }

        @Override
        public void onError(Throwable e) {
            detailView.hideLoading();
            detailView.showToast(R.string.commit_fail);
        }

        @Override
        public void onComplete() { }
    }

}
