/*
 * Marks an AuditedPresenter as changed whenever a DataChangedEvent arrives, such as the one posted
 * after a successful audit save or submit.
 */
package app.audit.list;

import com.app.main.common.event.DataChangedEvent;

import io.reactivex.functions.Consumer;

public class ReviewFlagConsumer implements Consumer<DataChangedEvent> {
    public final AuditedPresenter presenter;

    public ReviewFlagConsumer(AuditedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(DataChangedEvent event) throws Exception {
        presenter.changed = true;
    }
}
