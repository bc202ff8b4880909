/*
 * Builds the password-change request from the old and new passwords and returns the Observable for
 * that call.
 */
package model.safe;

import app.base.BaseModel;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.mine.setting.safe.bean.ModifyPwdRequestParam;

import app.util.EncryptUtils;

import io.reactivex.Observable;

import ui.safe.contract.ModifyPwdModel;

public class ModifyPwdModelImpl extends BaseModel implements ModifyPwdModel {

    public Observable<BaseResponse> changePassword(String oldPwd, String newPwd) {
        ModifyPwdRequestParam param = new ModifyPwdRequestParam();
        // Both passwords are encrypted here, so callers such as the presenter pass and compare
        // plain text.
        oldPwd = EncryptUtils.encrypt(oldPwd);
        newPwd = EncryptUtils.encrypt(newPwd);
        param.setOldPwd(oldPwd);
        param.setNewPwd(newPwd);
        return model.modifyPassword(param);
    }
}
