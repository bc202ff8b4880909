/*
 * Runs when the one-second error timer fires: it toasts network unavailable, hides the loading
 * dialog and closes the detail screen, so detailView must still be attached.
 */
package app.audit.list;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class ErrorDelayConsumer implements Consumer<Long> {
    public final AuditDetailPresenter presenter;

    public ErrorDelayConsumer(AuditDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long tick) throws Exception {
        presenter.detailView.showToast(R.string.network_unavailable);
        presenter.detailView.hideLoading();
        presenter.detailView.close();
    }
}
