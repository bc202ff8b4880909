/*
 * Failure consumer for PatrolPositionPresenter.loadPositionStatus, the status submission. It hides
 * the view's loading indicator and shows the HTTP error toast, dereferencing getView without a
 * null check.
 */
package app.patrol.task;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

/**
 * 提交巡更点状态结果的错误回执处理
 */
public class PositionsLoadErrorHandler implements Consumer<Throwable> {

    private final PatrolPositionPresenter presenter;

    public PositionsLoadErrorHandler(PatrolPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.getView().hideLoading();
        presenter.getView().showToast(R.string.http_error);
    }
}
