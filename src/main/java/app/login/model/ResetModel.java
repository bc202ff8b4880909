package app.login.model;

import com.telvozo.property.account.bean.ResetPasswordRequestParam;
import com.telvozo.property.common.http.bean.BaseResponse;

import app.base.BaseModel;

import io.reactivex.Observable;

/**
 * Sets a new password with the SMS code (type 2); the caller passes the password already in its
 * EncryptUtils form.
 */
public class ResetModel extends BaseModel {

    public Observable<BaseResponse> resetPassword(String phone, String verifyCode, String token, String password) {
        ResetPasswordRequestParam param = new ResetPasswordRequestParam();
        param.setUsername(phone);
        param.setVerifyCode(verifyCode);
        param.setToken(token);
        param.setPassword(password);
        return model.resetPassword(param);
    }
}
