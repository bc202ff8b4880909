/*
 * On a failed config request, logs the message, clears the loading indicator and shows the
 * invalid-repair toast; unlike the success path, it does not go on to load workers.
 */
package app.repair.presenter;

import app.util.AppLog;
import com.telvozo.property.R;
import io.reactivex.functions.Consumer;

public class ConfigErrorConsumer implements Consumer<Throwable> {

    public final RepairDetailPresenter presenter;

    public ConfigErrorConsumer(RepairDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.logError("throwable = " + throwable.getMessage());

        presenter.detailView.hideLoading();
        presenter.detailView.showToast(R.string.invalid_repair);
    }
}
