/*
 * Handles the account-info response that AvatarPresenter.loadAccount subscribes to. It hides the
 * loading indicator first. It then turns the response params into an AccountInfo and hands it to
 * the view. When the response is not ok or has no params, it shows a toast instead.
 */
package app.account.avatar;

import com.alibaba.fastjson.JSON;
import com.telvozo.property.R;
import com.telvozo.property.db.bean.AccountInfo;

/**
 * 获取当前账号信息的回调
 */
public class AccountInfoConsumer implements io.reactivex.functions.Consumer<com.telvozo.property.common.http.bean.BaseResponse> {
    public final AvatarPresenter presenter;

    public AccountInfoConsumer(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final com.telvozo.property.common.http.bean.BaseResponse houseResponse) throws Exception {
        presenter.accountView.hideLoading();
        if (houseResponse.isOk() && houseResponse.getParams() != null) {
            // The raw BaseResponse gives params without a type, so they are written out as JSON
            // text and read back as an AccountInfo bean.
            String infoString = JSON.toJSONString(houseResponse.getParams());
            final AccountInfo accountInfo = JSON.parseObject(infoString, AccountInfo.class);
            presenter.accountView.showAccountInfo(accountInfo);
        } else {
            presenter.accountView.showToast(R.string.about);
        }
    }
}
