/*
 * Failure consumer for PositionDetailPresenter.loadPositionDetail. It hides the loading indicator
 * shown when the request began and shows the HTTP error toast, so the view must still be attached.
 */
package app.patrol.task;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

/**
 * 加载位置失败后的错误回执
 */
public class PositionDetailErrorHandler implements Consumer<Throwable> {

    private final PositionDetailPresenter presenter;

    public PositionDetailErrorHandler(PositionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.getView().hideLoading();
        presenter.getView().showToast(R.string.http_error_code);
    }
}
