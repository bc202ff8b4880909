/*
 * Handles a failed illegal-list request for IllegalListPresenter. It logs the throwable under the
 * presenter's tag, shows the system-error toast, calls showPage with 1 and then 2, and disables
 * the button for the page type that failed.
 */
package app.decoration.ui;

import app.util.AppLog;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class IllegalListErrorConsumer implements Consumer<Throwable> {
    public final IllegalListPresenter presenter;
    public final int pageType;

    public IllegalListErrorConsumer(IllegalListPresenter presenter, int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        AppLog.error(presenter.tag, error.toString());
        IllegalListPresenter.viewOf(presenter).showToast(R.string.system_error);
        IllegalListPresenter.viewOf(presenter).showPage(1);
        IllegalListPresenter.viewOf(presenter).showPage(2);
        IllegalListPresenter.viewOf(presenter).setButtonState(false, pageType);
    }
}
