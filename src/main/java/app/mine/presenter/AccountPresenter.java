package app.mine.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.AccountInfo;

import app.base.BaseModel;
import app.main.property.common.user.UserManager;
import app.main.property.common.user.UserSession;
import app.data.AccountDao;
import app.mine.contract.AccountContract;

import g.a.p;

public class AccountPresenter extends BaseModel implements AccountContract {
    /**
     * Runs as doOnNext, so each response is saved before subscribers see it; an exception while
     * saving ends the stream with an error.
     */
    public p<BaseResponse> requestAccountInfo() {
        //获取当前小区
        return model.getAccountInfo(UserManager.getInstance().getCurrentUser().getNeighNo()).doOnNext(new AccountInfoSaver(this));
    }

    /**
     * Unlike requestAccountInfo, this lookup by name is not saved locally.
     */
    public p<BaseResponse> requestAccountInfoByName(String userName) {
        return model.getAccountInfoByName(userName);
    }

    /**
     * The user name and neighbourhood must match what AccountInfoSaver stored, or no cached
     * account is found.
     */
    public AccountInfo getLocalAccountInfo() {
        return AccountDao.getInstance().findAccount(UserSession.getInstance().getUserName(), UserManager.getInstance().getCurrentUser().getNeighNo());
    }
}
