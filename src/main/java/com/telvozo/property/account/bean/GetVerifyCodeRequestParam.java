package com.telvozo.property.account.bean;

/**
 * Asks for a verification code sent to username; verifyCodeType tells what the code is for.
 */
public class GetVerifyCodeRequestParam {
    public String username;
    public int verifyCodeType;

    public String getUsername() {
        return username;
    }

    public int getVerifyCodeType() {
        return verifyCodeType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerifyCodeType(int verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }
}
