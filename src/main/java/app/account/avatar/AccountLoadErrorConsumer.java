/*
 * Error path of AvatarPresenter.loadAccount: when the account request stream fails, it clears the
 * loading indicator that loadAccount showed and shows a load-error toast.
 */
package app.account.avatar;

import com.telvozo.property.R;

/**
 * 获取当前账号信息错误的回调
 */
public class AccountLoadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final AvatarPresenter presenter;

    public AccountLoadErrorConsumer(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        presenter.accountView.hideLoading();
        presenter.accountView.showToast(R.string.load_err);
    }
}
