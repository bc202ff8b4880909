package app.module.main.work.scan.contract;

import app.mvp.MvpView;

/**
 * The scan screen as its presenter sees it.
 */
public interface CaptureView extends MvpView {
    /**
     * The checked code: loadMore opens the point's submission; otherwise isValid shows the error
     * banner and false scans again after a pause.
     */
    void handleDecodeResult(boolean loadMore, boolean isValid);

    /**
     * A message to confirm; callBackType 2 closes the scanner on confirm, 1 stays.
     */
    void showResultDialog(String message, int callBackType);
}
