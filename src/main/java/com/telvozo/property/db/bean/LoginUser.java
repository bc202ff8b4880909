/*
 * Stores one login session as a LitePal row: the token pair, the account and client identifiers,
 * and the inherited userName and belongNeighNo. The accessors copy values in and out unchanged.
 */
package com.telvozo.property.db.bean;

/**
 * 登录信息本地数据库存储
 */
public class LoginUser extends BaseLitePalSupport {
    /**
     * Tokens are plain String columns; the setters change only this object, and the stored row
     * changes only when it is saved again.
     */
    public String accessToken;
    public long accountId;
    /**
     * appCode and loginMark are primitive ints, so an unset value reads as 0.
     */
    public int appCode;
    public String authorizedId;
    public String clientId;
    public int loginMark;
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }
    public long getAccountId() {
        return accountId;
    }
    public int getAppCode() {
        return appCode;
    }
    public String getAuthorizedId() {
        return authorizedId;
    }
    public String getClientId() {
        return clientId;
    }
    public int getLoginMark() {
        return loginMark;
    }
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }
    public void setAuthorizedId(String authorizedId) {
        this.authorizedId = authorizedId;
    }
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    public void setLoginMark(int loginMark) {
        this.loginMark = loginMark;
    }
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
