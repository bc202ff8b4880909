/*
 * Handles a failed house-list request for TreeHousePresenter. It logs the throwable under the
 * presenter's tag, shows the system-error toast, calls showPage with 1 and then 2, and disables
 * the button for the page type that failed.
 */
package app.decoration.ui;

import app.util.AppLog;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class HouseListErrorConsumer implements Consumer<Throwable> {

    public final TreeHousePresenter presenter;
    public final int pageType;

    public HouseListErrorConsumer(TreeHousePresenter presenter, int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        AppLog.error(presenter.tag, error.toString());
        TreeHousePresenter.viewOf(presenter).showToast(R.string.system_error);
        TreeHousePresenter.viewOf(presenter).showPage(1);
        TreeHousePresenter.viewOf(presenter).showPage(2);
        TreeHousePresenter.viewOf(presenter).setButtonState(false, pageType);
    }
}
