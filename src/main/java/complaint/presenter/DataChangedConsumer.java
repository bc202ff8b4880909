/*
 * Marks ComplaintListPresenter's data as changed whenever a RefreshListEvent arrives; it starts no
 * load itself and leaves refreshing to whoever reads isDataChanged.
 */
package complaint.presenter;

import app.model.RefreshListEvent;

import io.reactivex.functions.Consumer;

public class DataChangedConsumer implements Consumer<RefreshListEvent> {

    public final ComplaintListPresenter presenter;

    public DataChangedConsumer(ComplaintListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RefreshListEvent event) throws Exception {
        presenter.dataChanged = true;
    }
}
