/*
 * Handles the account lookup response from AvatarPresenter.uploadAvatar. On an ok response it
 * shows the local file as the new avatar, toasts success and reloads the account. Otherwise it
 * toasts the failure and hides the loading indicator.
 */
package app.account.avatar;

import com.telvozo.property.R;

/**
 * 更新头像的回调
 */
public class BindNeighConsumer implements io.reactivex.functions.Consumer<com.telvozo.property.common.http.bean.BaseResponse> {
    public final AvatarPresenter presenter;
    public final String fileName;

    public BindNeighConsumer(final AvatarPresenter presenter, final String fileName) {
        this.presenter = presenter;
        this.fileName = fileName;
    }

    @Override
    public void accept(final com.telvozo.property.common.http.bean.BaseResponse houseResponse) throws Exception {
        if (houseResponse.isOk()) {
            presenter.accountView.showAvatar(fileName);
            presenter.accountView.showToast(R.string.update_succ);
            // loadAccount shows its own loading indicator, which AccountInfoConsumer or
            // AccountLoadErrorConsumer later clears, so this branch does not hide it.
            presenter.loadAccount();
        } else {
            presenter.accountView.showToast(R.string.update_err);
            presenter.accountView.hideLoading();
        }
    }
}
