/*
 * Reacts to a repair refresh event from the app's event bus by logging it and setting the list
 * presenter's hasMore flag to true; it starts no load itself.
 */
package app.repair.presenter;

import app.model.RepairRefreshEvent;
import app.util.AppLog;
import io.reactivex.functions.Consumer;

public class RefreshEventConsumer implements Consumer<RepairRefreshEvent> {

    public final RepairListPresenterImpl presenter;

    public RefreshEventConsumer(RepairListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RepairRefreshEvent refreshRepairListEvent) throws Exception {
        AppLog.logError("RxBus : RefreshRepairListEvent");
        presenter.hasMore = true;
    }
}
