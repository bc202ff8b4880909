/*
 * Carries the values for authorising a terminal with a verification code: the username, the
 * terminal's identity, the code with its accompanying sign, and two integer settings. Fields are
 * public, have matching getters and setters, and are not checked.
 */
package com.telvozo.property.account.bean;

public class AuthTerminalRequestParam {

    public String username;
    public String terminalId;
    public String terminalName;
    public String terminalModel;
    public String verifyCode;
    /**
     * verifyCode and verifyCodeSign are independent fields and nothing here ties one to the other,
     * so whoever fills the bean must set both.
     */
    public String verifyCodeSign;

    /**
     * intlPhoneCode defaults to 86 and accountType to 1, the same defaults
     * AccountLoginRequestParam uses. The String fields stay null until set.
     */
    public int intlPhoneCode = 86;

    public int accountType = 1;

    public int getAccountType() {
        return accountType;
    }

    public int getIntlPhoneCode() {
        return intlPhoneCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getUsername() {
        return username;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVerifyCodeSign() {
        return verifyCodeSign;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setIntlPhoneCode(int intlPhoneCode) {
        this.intlPhoneCode = intlPhoneCode;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyCodeSign(String verifyCodeSign) {
        this.verifyCodeSign = verifyCodeSign;
    }

}
