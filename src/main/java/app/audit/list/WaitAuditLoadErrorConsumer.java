package app.audit.list;

import io.reactivex.functions.Consumer;

/**
 * Loading hides after the same one-second delay used for a response, and load-more turns off.
 */
public class WaitAuditLoadErrorConsumer implements Consumer<Throwable> {
    public final WaitAuditPresenter presenter;

    public WaitAuditLoadErrorConsumer(WaitAuditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoadingDelayed(1000);
        presenter.view.showToast(2131820720);
        presenter.view.setActionVisibility(false, presenter.getWaitAuditList().isEmpty());
    }
}
