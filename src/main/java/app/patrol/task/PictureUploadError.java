/*
 * Error consumer for one picture upload started by PointSubmitPresenter: any failure switches the
 * view to page 4 and shows its empty state, and the upload chain does not continue.
 */
package app.patrol.task;

import io.reactivex.functions.Consumer;

public class PictureUploadError implements Consumer<Throwable> {
    public final PointSubmitPresenter presenter;

    public PictureUploadError(PointSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        PointSubmitPresenter.getView(presenter).showPage(4);
        PointSubmitPresenter.getView(presenter).showEmptyState();
    }
}
