/*
 * Error path of AvatarPresenter.uploadFile: when the upload stream fails, it hides the loading
 * indicator and shows an update-failed toast.
 */
package app.account.avatar;

import com.telvozo.property.R;

/**
 * 上传头像错误的回调
 */
public class UploadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final AvatarPresenter presenter;

    public UploadErrorConsumer(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        presenter.accountView.hideLoading();
        presenter.accountView.showToast(R.string.update_failed);
    }
}
