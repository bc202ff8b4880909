/*
 * Runs when hideAfterDelay's one-second timer fires and ignores the tick value; it shows a failure
 * toast, hides loading and closes the detail page.
 */
package complaint.presenter;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class ShowDelayedConsumer implements Consumer<Long> {
    public final ComplaintDetailPresenter presenter;

    public ShowDelayedConsumer(ComplaintDetailPresenter complaintDetailPresenter) {
        this.presenter = complaintDetailPresenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        presenter.detailView.showToast(R.string.request_fail);
        presenter.detailView.hideLoading();
        presenter.detailView.close();
    }
}
