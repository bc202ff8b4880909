/*
 * Handles a failed pending-audit request: it hides loading with the same delay the success
 * consumer uses, shows the failure toast, and disables load-more while keeping the list's empty
 * state.
 */
package app.audit.list;

import com.telvozo.property.R;
import io.reactivex.functions.Consumer;

public class WaitAuditLoadErrorConsumer implements Consumer<Throwable> {
    public final WaitAuditPresenter presenter;

    public WaitAuditLoadErrorConsumer(WaitAuditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoadingDelayed(1000);
        presenter.view.showToast(R.string.done_fail);
        presenter.view.setActionVisibility(false, presenter.getWaitAuditList().isEmpty());
    }
}
