/*
 * Runs when scheduleRetry's one-second timer fires: it shows the invalid-repair toast, hides
 * loading and finishes the detail screen. No request is repeated.
 */
package app.repair.presenter;

import com.telvozo.property.R;
import io.reactivex.functions.Consumer;

public class RetryTimerConsumer implements Consumer<Long> {

    public final RepairDetailPresenter presenter;

    public RetryTimerConsumer(RepairDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        presenter.detailView.showToast(R.string.invalid_repair);
        presenter.detailView.hideLoading();
        presenter.detailView.finish();
    }
}
