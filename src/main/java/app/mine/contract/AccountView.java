/*
 * View side of the account screen. It receives account info and an avatar URL, and gives access to
 * its hosting Activity.
 */
package app.mine.contract;

import android.app.Activity;

import com.telvozo.property.db.bean.AccountInfo;

import app.mvp.MvpView;

public interface AccountView extends MvpView {
    /**
     * Description:	展示物业账户信息
     */
    void showAccountInfo(AccountInfo info);

    void showAvatar(String url);

    Activity getActivity();
}
