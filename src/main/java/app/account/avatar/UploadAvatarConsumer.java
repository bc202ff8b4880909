/*
 * Handles the photo upload response from AvatarPresenter.uploadFile: it hides the loading
 * indicator. On an ok response it passes the params, as an account name, together with the local
 * file path it was built with, to uploadAvatar. Otherwise it toasts the failure.
 */
package app.account.avatar;

import com.telvozo.property.R;

/**
 * 上传头像的回调
 */
public class UploadAvatarConsumer implements io.reactivex.functions.Consumer<com.telvozo.property.common.http.bean.BaseResponse> {
    public final AvatarPresenter presenter;
    public final String fileName;

    public UploadAvatarConsumer(final AvatarPresenter presenter, final String fileName) {
        this.presenter = presenter;
        this.fileName = fileName;
    }

    @Override
    public void accept(final com.telvozo.property.common.http.bean.BaseResponse houseResponse) throws Exception {
        presenter.accountView.hideLoading();
        if (houseResponse.isOk()) {
            // String.valueOf turns null params into the text "null" rather than throwing.
            final String accountName = String.valueOf(houseResponse.getParams());
            presenter.uploadAvatar(accountName, fileName);
        } else {
            presenter.accountView.showToast(R.string.update_failed);
        }
    }
}
