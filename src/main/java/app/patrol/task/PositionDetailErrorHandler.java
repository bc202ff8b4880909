package app.patrol.task;

import com.telvozo.property.R;

import g.a.d.f_2;

/**
 * 加载位置失败后的错误回执
 */
public class PositionDetailErrorHandler implements f_2<Throwable> {

    private final PositionDetailPresenter presenter;

    public PositionDetailErrorHandler(PositionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // On a network failure, hide the loading shown by loadPositionDetail, then toast
        // http_error_code.
        presenter.getView().hideLoading();
        presenter.getView().showToast(R.string.http_error_code);
    }
}
