/*
 * Marks the pending audit presenter as changed when a data-changed event arrives, without loading
 * anything; the presenter's needsRefresh reports the flag.
 */
package app.audit.list;

import com.app.main.common.event.DataChangedEvent;

import io.reactivex.functions.Consumer;

public class WaitAuditRefreshConsumer implements Consumer<DataChangedEvent> {
    public final WaitAuditPresenter presenter;

    public WaitAuditRefreshConsumer(WaitAuditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(DataChangedEvent event) throws Exception {
        presenter.changed = true;
    }
}
