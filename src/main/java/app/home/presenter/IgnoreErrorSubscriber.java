/*
 * Error consumer that drops the throwable without logging. When passed as an RxJava error
 * callback, it stops the error from reaching the global handler.
 */
package app.home.presenter;

import io.reactivex.functions.Consumer;

public class IgnoreErrorSubscriber implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public IgnoreErrorSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        //do nothing to ignore error
    }
}
