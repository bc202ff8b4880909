/*
 * Plain data holder for one release entry: seven public fields with matching getters and setters.
 * There are no defaults or checks, so each String starts as null and platform starts as 0.
 */
package com.telvozo.property.mine.setting.about.bean;

/**
 * describe: 版本信息
 */

public class Version {
    public String appCode;
    public String appName;
    public String downloadUrl;
    public String function;
    /**
     * This is kept as a String, so no parsing or format check happens here, and whatever text is
     * set is returned unchanged.
     */
    public String passTime;
    public int platform;
    public String version;

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFunction() {
        return function;
    }

    public String getPassTime() {
        return passTime;
    }

    public int getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
