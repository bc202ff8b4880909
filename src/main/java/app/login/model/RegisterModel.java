package app.login.model;

import android.os.Build;

import com.telvozo.property.account.bean.AuthTerminalRequestParam;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.base.BaseModel;
import app.util.AppStateUtils;

import io.reactivex.Observable;

/**
 * Authorises this terminal for the account with the SMS code (type 7) and the sign that came
 * with it.
 */
public class RegisterModel extends BaseModel {

    public Observable<BaseResponse> register(String userName, String verifyCode, String verifyCodeSign) {
        AuthTerminalRequestParam param = new AuthTerminalRequestParam();
        param.setUsername(userName);
        param.setVerifyCode(verifyCode);
        param.setVerifyCodeSign(verifyCodeSign);
        param.setTerminalId(AccountModel.getTerminalId());
        param.setTerminalName(AppStateUtils.getBrand());
        param.setTerminalModel(Build.MODEL);
        return model.authTerminal(param);
    }
}
