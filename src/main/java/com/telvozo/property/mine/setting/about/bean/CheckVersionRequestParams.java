/*
 * Request body for a version check, holding the client's OS type and version string.
 */
package com.telvozo.property.mine.setting.about.bean;

/**
 * Describe：检查版本参数
 */
public class CheckVersionRequestParams {
    public int osType;// 系统类型
    public String version;// 客户端版本号

    /**
     * The constructor presets osType to 1, so callers normally only set version before sending.
     */
    public CheckVersionRequestParams() {
        this.osType = 1;
    }

    public int getOsType() {
        return osType;
    }

    public String getVersion() {
        return version;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
