/*
 * Error path of AvatarPresenter.uploadAvatar: if the account lookup by name fails, it shows a
 * load-error toast and hides the loading indicator.
 */
package app.account.avatar;

import com.telvozo.property.R;

/**
 * 更新头像错误的回调
 */
public class BindErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final AvatarPresenter presenter;

    public BindErrorConsumer(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        presenter.accountView.showToast(R.string.load_err);
        presenter.accountView.hideLoading();
    }
}
