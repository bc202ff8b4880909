/*
 * When a picture upload request fails, reports progress state 2 to the view, and no further
 * uploads or the submit follow.
 */
package app.decoration.ui;

import io.reactivex.functions.Consumer;

public class UploadErrorConsumer implements Consumer<Throwable> {

    public final RegistPresenter presenter;

    public UploadErrorConsumer(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        RegistPresenter.viewOf(presenter).showProgress(2);
    }
}
