/*
 * Error handler for the upload in WorkDetailPresenter.uploadPicture: it hides loading and shows
 * the upload-error toast, leaving pictureBoxes unchanged.
 */
package work.detail.impl;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class NetworkErrorConsumer implements Consumer<Throwable> {

    public final WorkDetailPresenter presenter;

    public NetworkErrorConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.upload_error);
    }
}
