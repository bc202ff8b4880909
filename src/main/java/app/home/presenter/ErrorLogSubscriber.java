/*
 * Error consumer that logs only the throwable's message, at info level, under the presenter's tag.
 */
package app.home.presenter;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class ErrorLogSubscriber implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public ErrorLogSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        AppLog.info(presenter.tag, throwable.getMessage());
    }
}
