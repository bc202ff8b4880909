/*
 * Error callback for the check submit: it clears loading and shows a generic failure toast.
 */
package app.repair.presenter;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class CheckRepairErrorHandler implements Consumer<Throwable> {

    public final CheckRepairPresenterImpl presenter;

    public CheckRepairErrorHandler(CheckRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.app_operate_failure);
    }
}
