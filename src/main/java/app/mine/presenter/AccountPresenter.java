/*
 * Fetches account info from the model and reads back the locally stored copy. The
 * neighbourhood-based request saves each successful response through AccountInfoSaver, and
 * getLocalAccountInfo looks up that saved record by the same user name and neighbourhood number.
 */
package app.mine.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.AccountInfo;

import app.base.BaseModel;
import app.user.UserManager;
import app.user.UserSession;
import app.data.AccountDao;
import app.mine.contract.AccountContract;

import io.reactivex.Observable;

public class AccountPresenter extends BaseModel implements AccountContract {
    public Observable<BaseResponse> requestAccountInfo() {
        //获取当前小区
        return model.bindDevice(UserManager.getInstance().getCurrentUser().getNeighNo()).doOnNext(new AccountInfoSaver(this));
    }

    /**
     * This lookup goes through no saver, so its result is not written locally.
     */
    public Observable<BaseResponse> requestAccountInfoByName(String userName) {
        return model.getAccountInfoByName(userName);
    }

    public AccountInfo getLocalAccountInfo() {
        return AccountDao.getInstance().findAccount(UserSession.getInstance().getUserName(), UserManager.getInstance().getCurrentUser().getNeighNo());
    }
}
