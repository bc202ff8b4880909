/*
 * Handles a failed audited-list request: it hides loading at once, shows the failure toast, and
 * turns load-more off while passing on whether the list is currently empty.
 */
package app.audit.list;

import com.telvozo.property.R;
import io.reactivex.functions.Consumer;

public class AuditedLoadErrorConsumer implements Consumer<Throwable> {
    public final AuditedPresenter presenter;

    public AuditedLoadErrorConsumer(AuditedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.done_fail);
        presenter.view.setActionVisibility(false, presenter.getAuditedList().isEmpty());
    }
}
