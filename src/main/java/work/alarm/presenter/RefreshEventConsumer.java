/*
 * Reacts to a RefreshListEvent by logging it and setting the alarm list presenter's needRefresh
 * flag. It does not reload anything; that is left to refresh().
 */
package work.alarm.presenter;

import app.util.AppLog;
import app.model.RefreshListEvent;

import io.reactivex.functions.Consumer;

public class RefreshEventConsumer implements Consumer<RefreshListEvent> {

    public final AlarmListPresenter presenter;

    public RefreshEventConsumer(AlarmListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RefreshListEvent event) throws Exception {
        AppLog.logError("RxBus : RefreshRepairListEvent");
        presenter.needRefresh = true;
    }
}
