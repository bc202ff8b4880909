/*
 * Sends the repair tab's status and description through PraiseRepairModel. The result is handled
 * on the main thread by SubmitSuccessConsumer or SubmitErrorConsumer. A view must be attached
 * before submit, which reads the status from it, and the description comes from an earlier
 * setDescription call.
 */
package app.repair.presenter;

import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;
import app.repair.contract.RepairTabPresenter;
import app.repair.contract.RepairTabView;
import app.repair.model.PraiseRepairModel;
import com.telvozo.property.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SubmitPresenter extends BasePresenter implements RepairTabPresenter {

    public PraiseRepairModel repairModel = new PraiseRepairModel();

    public RepairTabView tabView;

    /**
     * Free text sent with the status; stays null until setDescription is called.
     */
    public String description;

    @Override
    public void attachView(RepairTabView view) {
        this.tabView = view;
    }

    @Override
    public void detachView() {
        tabView = null;
    }

    public void submit() {
        int status = this.tabView.getStatus();
        // A status below 1 ends the call silently, with no loading shown and no request made.
        if (status < 1) {
            return;
        }

        tabView.showLoading(R.string.handle_f);
        repairModel.praiseRepair(tabView.getStatus(), description)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SubmitSuccessConsumer(this),new SubmitErrorConsumer(this));
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
