package com.telvozo.property.account.bean;

/**
 * Parameters for a token refresh: the current access token and the refresh token.
 */
public class RefreshTokenRequestParam {
    public String accessToken;
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
