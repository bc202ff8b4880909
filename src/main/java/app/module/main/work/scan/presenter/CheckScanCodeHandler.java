package app.module.main.work.scan.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * A code the server accepts opens the point's submission. A refused one shows the server's message
 * and scanning goes on; for a point or task that is no longer valid (12006, 12007) confirming the
 * message closes the scanner.
 */
public class CheckScanCodeHandler implements Consumer<BaseResponse> {
    public final CapturePresenter presenter;

    public CheckScanCodeHandler(CapturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        if (presenter.getView() == null) {
            return;
        }
        if (response.isOk()) {
            presenter.getView().handleDecodeResult(true, false);
        } else {
            presenter.getView().handleDecodeResult(false, false);
            int callBackType = response.getResult() == 12006 || response.getResult() == 12007 ? 2 : 1;
            presenter.getView().showResultDialog(response.getMessage(), callBackType);
        }
    }
}
