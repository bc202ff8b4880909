/*
 * Holds a refreshed token pair in two public String fields with matching getters and setters.
 * Nothing here validates them, and both stay null until set.
 */
package com.telvozo.property.account.bean;

/**
 * The new token pair returned by a successful token refresh.
 */
public class RefreshTokenResponseParam {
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
