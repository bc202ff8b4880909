/*
 * Error callback for the add-repair submit: it clears the loading indicator and shows a generic
 * failure toast, whatever the Throwable.
 */
package app.repair.presenter;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class AddRepairErrorHandler implements Consumer<Throwable> {

    public final AddRepairPresenterImpl presenter;

    public AddRepairErrorHandler(AddRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.app_operate_failure);
    }
}
