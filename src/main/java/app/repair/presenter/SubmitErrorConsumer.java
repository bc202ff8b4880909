/*
 * Error handler for SubmitPresenter's request: a failure clears the tab view's loading indicator
 * and shows the network-error toast, leaving the list untouched.
 */
package app.repair.presenter;

import com.telvozo.property.R;
import io.reactivex.functions.Consumer;

public class SubmitErrorConsumer implements Consumer<Throwable> {

    public final SubmitPresenter presenter;

    public SubmitErrorConsumer(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.tabView.hideLoading();
        presenter.tabView.showToast(R.string.network_error);
    }
}
