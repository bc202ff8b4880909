package com.telvozo.property.mine.setting.safe.bean;

/**
 * Parameters for changing the password: the old and the new one, both encrypted.
 */
public class ModifyPwdRequestParam {
    public String oldPwd;
    public String newPwd;

    public String getOldPwd() {
        return oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
