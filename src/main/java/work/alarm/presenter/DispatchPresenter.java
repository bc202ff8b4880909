/*
 * Runs the dispatch screen for one alarm. setAlarm records the alarm, loadDispatchDetail fetches
 * its detail, whose consumer fills alarmId, the audit items and flowList, and loadWorkers fetches
 * the workers and builds the duration choices. submitDeal then sends the decision: reviewers
 * dispatch to a worker and others submit only a remark. Both paths go through dealWithEvent, whose
 * observer posts RefreshListEvent on success so the alarm list presenter flags a refresh. The
 * calls must come in this order, since submitting reads alarmId, workers and durations that the
 * earlier loads fill.
 */
package work.alarm.presenter;

import android.arch.lifecycle.Lifecycle;

import app.bus.EventBus;
import app.user.UserManager;
import app.base.BasePresenter;
import app.model.RefreshListEvent;
import work.alarm.contract.DispatchContract;
import work.alarm.contract.DispatchView;
import work.alarm.model.DispatchModel;
import app.audit.model.AuditRepository;
import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.audit.bean.AuditDataListBean;
import com.telvozo.property.work.common.bean.FlowBean;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.DealWithOneEventParams;
import com.telvozo.property.work.dispatcher.bean.DispatchDetailBean;
import com.telvozo.property.work.repair.bean.Worker;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DispatchPresenter extends BasePresenter implements DispatchContract {

    public DispatchModel dispatchModel;
    public AuditRepository auditModel;
    public DispatchView view;
    public boolean needRefresh = true;

    public DispatchDetailBean dispatchDetail;
    public List<FlowBean> flowList = new ArrayList<>();

    public List<AuditDataListBean> auditDataList = new ArrayList<>();

    /**
     * loadWorkers fills this once, and selectedTimeIndex indexes into it.
     */
    public List<String> durations;
    /**
     * loadWorkers creates it empty and WorkerListConsumer appends to it; both worker indexes point
     * into it.
     */
    public List<Worker> workers;
    public int selectedTimeIndex = 0;
    public Float limitMinutes = -1f;//时限
    public int selectedWorkerIndex = 0;//处理人
    /**
     * Used in place of selectedWorkerIndex when dealType is 3.
     */
    public int secondWorkerIndex = 0;//超时人

    public AlarmListBean alarm;//报警
    public int dealState;//状态
    /**
     * 2 goes to dispatchToSelectedWorker and 3 to dispatchWithTime; dispatchWorker ignores other
     * values.
     */
    public int dealType = 2;//派单类型
    public String alarmId;//报警ID
    public Integer alarmCategory;//报警类型
    public boolean reviewer = false;//是否复核员

    public DispatchPresenter() {
        dispatchModel = new DispatchModel();
        auditModel = new AuditRepository();
    }

    public static DispatchView getView(DispatchPresenter presenter) {
        return presenter.view;
    }

    public static List getAuditList(DispatchPresenter presenter) {
        return presenter.auditDataList;
    }

    public static DispatchDetailBean setDispatchDetail(DispatchPresenter presenter, DispatchDetailBean dispatchDetail) {
        presenter.dispatchDetail = dispatchDetail;
        return dispatchDetail;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public boolean isReviewer() {
        return reviewer;
    }

    public int getDealState() {
        return dealState;
    }

    public int getDealType() {
        return dealType;
    }

    public List<AuditDataListBean> getAuditDataList() {
        return auditDataList;
    }

    public List<String> getDurations() {
        return durations;
    }

    public List<Worker> getWorkers() {
        return workers;
    }

    public DispatchDetailBean getDispatchDetail() {
        return dispatchDetail;
    }

    public Float getLimitMinutes() {
        return limitMinutes;
    }

    @Override
    public void attachView(DispatchView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void setAlarm(AlarmListBean alarm) {
        this.alarm = alarm;
        // dealState and alarmCategory are copied here; alarmCategory picks the branch in
        // DispatchDetailConsumer and is sent with each deal. A null alarm throws
        // NullPointerException.
        dealState = this.alarm.getDealState();
        alarmCategory = this.alarm.getAlarmCategory();
    }

    public void setDealType(int type) {
        dealType = type;
    }

    public void submitDeal() {
        // The reviewer flag comes only from setReviewer and is false until it is set.
        if (isReviewer()) {
            dispatchWorker();
        } else {
            submitWithoutWorker();
        }
    }

    public void dispatchWorker() {
        // A remark under 5 characters returns with no request and no toast: "done" (4) is dropped
        // and "fixed" (5) goes on.
        if (view.getRemark().length() < 5) {
            return;
        }

        // Also covers the case where loadWorkers has not run or returned no workers.
        if(workers==null || workers.size()==0){
            view.showToast(R.string.work_dispatch_worker_tip);
            return;
        }

        int type = getDealType();
        switch (type) {
            case 2:
                dispatchToSelectedWorker();
                break;
            case 3:
                dispatchWithTime();
                break;
            default:
                break;
        }
    }

    public void setSelectedTimeIndex(int index) {
        selectedTimeIndex = index;
    }

    // duration in hours -> minutes
    public final int toMinutes(String d) {
        // Parses the hours as a float, so "1.5" gives 90 and "0.5" gives 30. The cast drops any
        // fraction of a minute, and a non-numeric string throws NumberFormatException.
        return (int) (Float.valueOf(d) * 60f);
    }

    /**
     * Receives the single deal response. The error and response paths both hide loading first.
     * Only an ok result posts RefreshListEvent, toasts success and closes the view, while an error
     * and a non-ok result show the same failure toast.
     */
    class DispatchObserver implements Observer<BaseResponse> {

        @Override
        public void onError(Throwable t) {
            getView(DispatchPresenter.this).hideLoading();
            getView(DispatchPresenter.this).showToast(R.string.work_dispatch_fail);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseResponse bean) {
            getView(DispatchPresenter.this).hideLoading();
            if (bean.isOk()) {
                // Posted before close so that the alarm list presenter, which listens for it,
                // marks its list for a refresh.
                EventBus.getInstance().post(new RefreshListEvent());
                getView(DispatchPresenter.this).showToast(R.string.work_dispatch_ok);
                getView(DispatchPresenter.this).close();
            } else {
                getView(DispatchPresenter.this).showToast(R.string.work_dispatch_fail);
            }
        }
    }

    public final void dealWithEvent(int validTime, Long handlerId, String handlerName,
                               int isDispatchWorkers, int eventHandlerType, int dealType) {
        view.showLoading(R.string.msg_send_data);
        // The request carries alarmId from the detail response, the view's current remark, the
        // given worker (null when there is none), the dispatch flag, deal type, category and the
        // user's parsed neighbourhood number.
        DealWithOneEventParams param = new DealWithOneEventParams();
        param.setAlarmId(alarmId);
        param.setRemark(view.getRemark());//处理意见
        param.setIsDispatchWorkers(isDispatchWorkers);//是否派单（1-是，0-否）
        param.setWorkerId(handlerId);//工人ID
        param.setWorkerName(handlerName);
        param.setAlarmCategory(alarmCategory);
        param.setNeighNo(Long.parseLong(UserManager.getInstance().getUser().getNeighNo()));
        param.setDealType(dealType);

        dispatchModel
                .dealWithEvent(param)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DispatchObserver());
    }

    public void dispatchWithTime() {
        // Time-limited path: passes the selected duration in minutes and the worker at
        // secondWorkerIndex with dispatch flag 1. An index outside durations or workers throws
        // IndexOutOfBoundsException.
        dealWithEvent(
                toMinutes(durations.get(selectedTimeIndex)),
                Long.valueOf(workers.get(secondWorkerIndex).getId()),
                workers.get(secondWorkerIndex).getRealName(),
                1,
                3, 2);
    }

    public void dispatchToSelectedWorker() {
        // Passes the worker at selectedWorkerIndex with dispatch flag 1 and a duration of 0.
        dealWithEvent(
                0,
                Long.valueOf(workers.get(selectedWorkerIndex).getId()),
                workers.get(selectedWorkerIndex).getRealName(),
                1,
                2,
                2);
    }

    public void submitWithoutWorker() {
        if (view.getRemark().length() < 5) {
            return;
        }
        // Flag 0 and a null worker id and name make a submission with no dispatch.
        dealWithEvent(0, null, null, 0, 2, 2);
    }

    public void loadDispatchDetail() {
        // Reads the alarm from setAlarm, so setAlarm must run first. Results reach the two detail
        // consumers on the main thread until ON_DESTROY.
        dispatchModel.getDispatchDetail(alarm.getAlarmId(), alarm.getAlarmCategory())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DispatchDetailConsumer(this),
                        new DispatchDetailErrorConsumer(this));
    }

    public void loadWorkers() {
        // Both lists are created only when null, so a second call keeps the existing durations and
        // the existing workers list that the consumer appends to.
        if (workers == null) {
            workers = new ArrayList<>();
        }
        // 抢单时限可选内容: "0.5" to "24.0" hours in steps of 0.5, as the repair screen offers.
        if (durations == null) {
            durations = new ArrayList<>();
            // 0.5 is exact in binary floating point, so the repeated additions land exactly on
            // 24.0 and the loop yields 48 entries.
            for (float i = 0.5f; i <= 24.0f; i += 0.5f) {
                durations.add(String.valueOf(i));
            }
        }

        dispatchModel.getWorkerList()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new WorkerListConsumer(this),
                        new WorkerListErrorConsumer(this));
    }

    public void setSelectedWorkerIndex(int index) {
        selectedWorkerIndex = index;
    }

    public void setSecondWorkerIndex(int index) {
        secondWorkerIndex = index;
    }

    public void setReviewer(boolean reviewer) {
        this.reviewer = reviewer;
    }
}
