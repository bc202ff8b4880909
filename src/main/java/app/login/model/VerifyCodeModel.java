package app.login.model;

import com.telvozo.property.account.bean.AccountRegisterRequestParam;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.base.BaseModel;
import app.util.EncryptUtils;

import io.reactivex.Observable;

/**
 * Registers an account with the SMS code (type 1) and the token that came with it.
 */
public class VerifyCodeModel extends BaseModel {

    public Observable<BaseResponse> submitRegistration(String phone, String password, String token, String verifyCode) {
        AccountRegisterRequestParam param = new AccountRegisterRequestParam();
        param.setUsername(phone);
        // Only the EncryptUtils output of the password is sent.
        param.setPassword(EncryptUtils.encrypt(password));
        param.setToken(token);
        param.setVerifyCode(verifyCode);
        return model.register(param);
    }
}
