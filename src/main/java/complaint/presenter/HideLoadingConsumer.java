/*
 * Handles an error from the worker list request by hiding loading only; no toast is shown and
 * workers stays as it was.
 */
package complaint.presenter;

import io.reactivex.functions.Consumer;

public class HideLoadingConsumer implements Consumer<Throwable> {

    public final ComplaintDetailPresenter presenter;

    public HideLoadingConsumer(ComplaintDetailPresenter complaintDetailPresenter) {
        this.presenter = complaintDetailPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.detailView.hideLoading();
    }
}
