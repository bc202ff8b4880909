/*
 * When the registration submit fails, reports progress state 2 to the view, the same state both
 * upload failure paths use.
 */
package app.decoration.ui;

import io.reactivex.functions.Consumer;

public class RegistErrorConsumer implements Consumer<Throwable> {
    public final RegistPresenter presenter;

    public RegistErrorConsumer(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        RegistPresenter.viewOf(presenter).showProgress(2);
    }
}
