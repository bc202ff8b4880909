/*
 * Holds the parameters of a password reset in four public String fields with matching getters and
 * setters. Nothing here checks them, so any field stays null until set. Because the fields are
 * public, the setters are not the only way to change them.
 */
package com.telvozo.property.account.bean;

/**
 * Parameters for resetting a password with a verification code and the token returned with it.
 */
public class ResetPasswordRequestParam {
    public String username;
    public String password;
    public String verifyCode;
    public String token;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getToken() {
        return token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
