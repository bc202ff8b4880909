/*
 * Handles a failed tree request: it hides the loading indicator, logs the throwable under the
 * presenter's tag, shows the system-error toast, and makes the empty view visible.
 */
package app.decoration.ui;

import app.util.AppLog;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class TreeLoadErrorConsumer implements Consumer<Throwable> {
    public final TreeHousePresenter presenter;

    public TreeLoadErrorConsumer(TreeHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        TreeHousePresenter.viewOf(presenter).hideLoading();
        AppLog.error(presenter.tag, error.toString());
        TreeHousePresenter.viewOf(presenter).showToast(R.string.system_error);
        TreeHousePresenter.viewOf(presenter).setEmptyVisible(true);
    }
}
