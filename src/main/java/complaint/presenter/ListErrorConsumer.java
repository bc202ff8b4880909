/*
 * Handles an error from a complaint list request: it hides loading, shows a failure toast and
 * reports no more pages, keeping any rows already in the list, such as cached ones.
 */
package complaint.presenter;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class ListErrorConsumer implements Consumer<Throwable> {
    public final ComplaintListPresenter presenter;

    public ListErrorConsumer(ComplaintListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.listView.hideLoading();
        presenter.listView.showToast(R.string.request_fail);
        presenter.listView.showLoading(false, presenter.complaints.isEmpty());
    }
}
