/*
 * Error consumer that logs the throwable's message, which may be null, at info level under the
 * presenter's tag.
 */
package app.home.presenter;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class LogErrorSubscriber implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public LogErrorSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        AppLog.info(presenter.tag, throwable.getMessage());
    }
}
