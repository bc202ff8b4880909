package app.repair.presenter;

import app.model.RefreshRepairListEvent;
import app.util.AppLog;
import io.reactivex.functions.Consumer;

/**
 * Only sets hasMore so paging can resume; it does not reload the list. The event is logged at
 * error level.
 */
public class RefreshEventConsumer implements Consumer<RefreshRepairListEvent> {

    public final RepairListPresenterImpl presenter;

    public RefreshEventConsumer(RepairListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RefreshRepairListEvent refreshRepairListEvent) throws Exception {
        AppLog.logError("RxBus : RefreshRepairListEvent");
        presenter.hasMore = true;
    }
}
