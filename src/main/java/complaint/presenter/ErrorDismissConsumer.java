/*
 * Handles an error from the cycle config request by hiding loading and showing a failure toast;
 * because ConfigConsumer never runs on this path, the worker list is not requested.
 */
package complaint.presenter;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class ErrorDismissConsumer implements Consumer<Throwable> {

    public final ComplaintDetailPresenter presenter;

    public ErrorDismissConsumer(ComplaintDetailPresenter complaintDetailPresenter) {
        this.presenter = complaintDetailPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.detailView.hideLoading();
        presenter.detailView.showToast(R.string.request_fail);
    }
}
