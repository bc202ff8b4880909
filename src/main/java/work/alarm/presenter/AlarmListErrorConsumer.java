/*
 * Handles a failed alarm-list request: it logs the error under the presenter's tag, reports no
 * further data for its load type, hides loading and shows a network-error toast. The view must
 * still be attached.
 */
package work.alarm.presenter;

import app.util.AppLog;
import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class AlarmListErrorConsumer implements Consumer<Throwable> {
    public final AlarmListPresenter presenter;
    public final int loadType;

    public AlarmListErrorConsumer(AlarmListPresenter presenter, int loadType) {
        this.presenter = presenter;
        this.loadType = loadType;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.errorWithTag(presenter.tag, throwable.toString());
        AlarmListPresenter.getView(presenter).showLoadResult(false, loadType);
        AlarmListPresenter.getView(presenter).hideLoading();
        AlarmListPresenter.getView(presenter).showToast(R.string.msg_network_error);
    }
}
