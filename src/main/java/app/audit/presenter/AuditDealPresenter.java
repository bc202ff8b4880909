/*
 * Connects an audit detail screen to AuditRepository. attachView stores the screen, and the two
 * setters store which application it shows. submitClose posts two bus events and sends a close
 * request. dealAlarm sends an alarm-handling request. Both requests deliver on the main thread to
 * one DealResponseObserver, which hides the loading state and reports success or failure back
 * through detailView. The subscriptions are disposed on ON_DESTROY of the inherited view field's
 * lifecycle. attachView and both setters must be called before submitClose, because the request
 * and the success callback read those fields.
 */
package app.audit.presenter;

import android.text.TextUtils;

import android.arch.lifecycle.Lifecycle;
import app.user.UserManager;
import app.audit.model.AuditRepository;
import app.audit.presenter.contract.AuditDetailPresenter;
import app.audit.presenter.contract.AuditDetailView;
import app.base.BasePresenter;
import app.model.SubmitCloseEvent;
import app.model.SubmitCloseNoticeEvent;
import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.dispatcher.bean.DealAlarmParams;
import app.bus.EventBus;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.AutoDispose;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AuditDealPresenter extends BasePresenter implements AuditDetailPresenter {
    /**
     * Set by attachView and cleared by detachView; every callback in DealResponseObserver
     * dereferences it.
     */
    public AuditDetailView detailView;
    public AuditRepository repository;
    /**
     * Sent with the close request, and applyType is also handed back through onCloseSuccess.
     */
    public String applyNoFrom;
    public String applyType;

    public AuditDealPresenter() {
        repository = new AuditRepository();
    }

    public void setApplyNoFrom(String applyNoFrom) {
        this.applyNoFrom = applyNoFrom;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * The two events are posted before the request is sent, so subscribers hear of the close
     * whether or not the server accepts it.
     */
    public void submitClose() {
        //请求关闭审批单
        EventBus.getDefault().post(new SubmitCloseEvent());
        EventBus.getDefault().post(new SubmitCloseNoticeEvent());

        // Hidden again in DealResponseObserver, in both onNext and onError.
        detailView.showLoading(R.string.tips_request_save);
        // The remark is read from the screen at the moment of submission, not stored in the
        // presenter.
        repository.requestClose(applyNoFrom, applyType, detailView.getRemark())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DealResponseObserver());
    }

    @Override
    public void attachView(AuditDetailView view) {
        detailView = view;
    }

    @Override
    public void detachView() {
        detailView = null;
    }

    public void dealAlarm(String eventId) {
        DealAlarmParams params = new DealAlarmParams();
        // The neighbourhood number is parsed from its string form here, unlike the repository,
        // which uses getNeighNoLong. A non-numeric value throws NumberFormatException before any
        // request is made.
        params.setNeighNo(Long.parseLong(UserManager.getInstance().getNeighInfo().getNeighNo()));
        params.setEventId(eventId);
        params.setDealType(1);

        // Shares DealResponseObserver with submitClose, so a successful alarm request also calls
        // onCloseSuccess with whatever applyType is currently stored.
        repository.dealAlarm(params)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DealResponseObserver());
    }

    /**
     * A non-static inner class, so it reads detailView and applyType when each callback runs, not
     * when the subscription is made.
     */
    class DealResponseObserver implements Observer<BaseResponse> {

        /**
         * Left empty because AutoDispose owns disposal of the subscription.
         */
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(BaseResponse response) {
            detailView.hideLoading();

            if (response.isOk()) {
                detailView.showToast(R.string.tips_request_success);
                detailView.onCloseSuccess(applyType);
            } else {
                // Passes the server's result code to the inherited handleError. The server message
                // is used when present; otherwise the generic request-error string is used.
                handleError(detailView, response.getResult(),
                        TextUtils.isEmpty(response.getMessage()) ? detailView.getContext().getString(R.string.tips_request_error)
                                : response.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Reached on transport or parsing failures, as opposed to a server reply with a
            // failure flag. Here the screen gets a toast and the onRequestError callback.
            detailView.hideLoading();
            detailView.showToast(R.string.tips_request_error);
            detailView.onRequestError();
        }

        /**
         * Nothing to do here, because the loading state was already cleared in onNext.
         */
        @Override
        public void onComplete() {

        }
    }

}
