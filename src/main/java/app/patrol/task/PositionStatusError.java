/*
 * Error consumer for PatrolCalendarPresenter.loadTasks: it logs the throwable under the
 * presenter's tag and shows the done_fail toast on the attached view.
 */
package app.patrol.task;

import com.telvozo.property.R;
import app.util.AppLog;
import io.reactivex.functions.Consumer;

public class PositionStatusError implements Consumer<Throwable> {
    public final PatrolCalendarPresenter presenter;

    public PositionStatusError(PatrolCalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.error(presenter.tag, throwable.toString());
        PatrolCalendarPresenter.getView(presenter).showToast(R.string.done_fail);
    }
}
