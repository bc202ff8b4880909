package app.audit.list;

import app.model.AuditRefreshEvent;

import g.a.d.f_2;

/**
 * Any refresh event just sets the presenter's changed flag.
 */
public class ReviewFlagConsumer implements f_2<AuditRefreshEvent> {
    public final AuditedPresenter presenter;

    public ReviewFlagConsumer(AuditedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AuditRefreshEvent event) throws Exception {
        presenter.changed = true;
    }
}
