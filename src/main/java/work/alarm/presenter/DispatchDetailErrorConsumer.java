/*
 * Handles a failed dispatch-detail request by logging it under the presenter's tag, hiding loading
 * and toasting a network error. It leaves presenter state unchanged.
 */
package work.alarm.presenter;

import app.util.AppLog;
import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class DispatchDetailErrorConsumer implements Consumer<Throwable> {

    public final DispatchPresenter presenter;

    public DispatchDetailErrorConsumer(DispatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.errorWithTag(presenter.tag, throwable.toString());
        DispatchPresenter.getView(presenter).hideLoading();
        DispatchPresenter.getView(presenter).showToast(R.string.msg_network_error);
    }
}
