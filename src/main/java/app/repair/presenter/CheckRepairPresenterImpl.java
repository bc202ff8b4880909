/*
 * Holds the repair being checked and the pass or fail choice, and sends the check through
 * CheckRepairModel. setRepair must be called before submitCheck, which reads the application
 * number from repair. CheckRepairSuccessHandler sets submitted and tells the view the outcome
 * using passed.
 */
package app.repair.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.RepairDTO;

import app.base.BasePresenter;
import app.repair.contract.CheckRepairPresenter;
import app.repair.contract.CheckRepairView;
import app.repair.model.CheckRepairModel;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CheckRepairPresenterImpl extends BasePresenter implements CheckRepairPresenter {

    public CheckRepairView view;
    public RepairDTO repair;
    /**
     * Set only by CheckRepairSuccessHandler after an ok response.
     */
    public boolean submitted = false;
    /**
     * Defaults to pass, so a check submitted without setPassed is sent as result type 1.
     */
    public boolean passed = true;
    public CheckRepairModel model = new CheckRepairModel();

    @Override
    public void detachView() {
        view = null;
    }

    public void submitCheck() {
        view.showLoading(R.string.repair_submiting);

        // Result type 1 for pass, 2 for fail; the remark is read from the view at submit time.
        model.checkRepair(passed ? 1 : 2, view.getRemark(), repair.getApplyNo())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(
                        lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new CheckRepairSuccessHandler(this), new CheckRepairErrorHandler(this));
    }

    public RepairDTO getRepair() {
        return repair;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setRepair(RepairDTO repair) {
        this.repair = repair;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    @Override
    public void attachView(CheckRepairView view) {
        this.view = view;
    }

}
