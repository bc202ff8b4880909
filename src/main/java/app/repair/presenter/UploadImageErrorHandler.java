/*
 * Error callback for a picture upload: it clears loading and shows a generic failure toast.
 */
package app.repair.presenter;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class UploadImageErrorHandler implements Consumer<Throwable> {

    public final AddRepairPresenterImpl presenter;

    public UploadImageErrorHandler(AddRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.app_operate_failure);
    }
}
