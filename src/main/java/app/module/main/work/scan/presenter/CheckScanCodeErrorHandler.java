package app.module.main.work.scan.presenter;

import io.reactivex.functions.Consumer;

/**
 * A check that could not reach the server shows the error banner, then scanning goes on.
 */
public class CheckScanCodeErrorHandler implements Consumer<Throwable> {
    public final CapturePresenter presenter;

    public CheckScanCodeErrorHandler(CapturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (presenter.getView() != null) {
            presenter.getView().handleDecodeResult(false, true);
        }
    }
}
