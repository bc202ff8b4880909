/*
 * Handles an error from the complaint detail request by logging its message and starting
 * hideAfterDelay, which closes the page after one second.
 */
package complaint.presenter;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer implements Consumer<Throwable> {

    public final ComplaintDetailPresenter presenter;

    public ErrorLogConsumer(ComplaintDetailPresenter complaintDetailPresenter) {
        this.presenter = complaintDetailPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.logError("accept Throwable : " + throwable.getMessage());
        presenter.hideAfterDelay();
    }
}
