package com.telvozo.property.push.bean;

/**
 * A push token and the platform code it belongs to.
 */
public class PushToken {
    public String token;
    public int platform;

    public String getToken() {
        return token;
    }

    public int getPlatform() {
        return platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
