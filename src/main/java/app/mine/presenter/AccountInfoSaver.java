/*
 * Consumer used as a side effect on account responses. It turns a successful response's params
 * into an AccountInfo, stamps it with the current user name and neighbourhood number, and saves it
 * through AccountDao.
 */
package app.mine.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.AccountInfo;

import app.user.UserManager;
import app.user.UserSession;
import app.data.AccountDao;

import com.alibaba.fastjson.JSON;
import io.reactivex.functions.Consumer;

/**
 * 查询到的账户信息，保存
 */

public class AccountInfoSaver implements Consumer<BaseResponse> {

    public final AccountPresenter presenter;

    public AccountInfoSaver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        // Responses that are not ok are ignored, so nothing is saved.
        if (response.isOk()) {
            // Serialising the params to a JSON string and parsing that string maps the generic
            // params onto AccountInfo fields.
            AccountInfo account = JSON.parseObject(JSON.toJSONString(response.getParams()), AccountInfo.class);
            //设置完属性，将用户账户信息保存在数据库中
            account.setUserName(UserSession.getInstance().getUserName());
            account.setBelongNeighNo(UserManager.getInstance().getCurrentUser().getNeighNo());
            AccountDao.getInstance().saveAccount(account);
        }
    }
}
