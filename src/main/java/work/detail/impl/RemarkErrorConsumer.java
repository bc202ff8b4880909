/*
 * Error handler for submitRemark's request: it hides loading and shows the upload-error toast,
 * leaving the page open and pictureBoxes as they were.
 */
package work.detail.impl;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class RemarkErrorConsumer implements Consumer<Throwable> {

    public final WorkDetailPresenter presenter;

    public RemarkErrorConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.upload_error);
    }
}
