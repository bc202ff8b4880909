package app.audit.list;

import io.reactivex.functions.Consumer;

/**
 * Runs when the request itself fails. Loading hides at once, load-more turns off, and the list
 * already shown is kept.
 */
public class AuditedLoadErrorConsumer implements Consumer<Throwable> {
    public final AuditedPresenter presenter;

    public AuditedLoadErrorConsumer(AuditedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(2131820720);
        presenter.view.setActionVisibility(false, presenter.getAuditedList().isEmpty());
    }
}
