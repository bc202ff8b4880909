/*
 * Error callback for a repair-list request: it hides loading, toasts, and reports a failed load
 * with whether repairs is empty.
 */
package app.repair.presenter;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class RepairListErrorHandler implements Consumer<Throwable> {

    public final RepairListPresenterImpl presenter;

    public RepairListErrorHandler(RepairListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.app_exception_req_failed);
        // The empty flag reflects whatever records are already shown, such as cached ones.
        presenter.view.showLoaded(false, presenter.repairs.isEmpty());
    }
}
