/*
 * Response of a version check, with public fields and plain accessors and no logic. AboutActivity
 * treats existVersion == 1 as an available update and shows version and versionDesc in its update
 * dialog. The whole object is then passed to UpdateDialogListener.
 */
package com.telvozo.property.mine.setting.about.bean;

/**
 * Describe：检查版本返回值
 */
public class CheckVersionResponseParams {

    public String checkCode;//校验码
    /**
     * onVersionChecked compares this with 1 exactly, so 0, the default, or any other value gives
     * the no-new-version toast.
     */
    public int existVersion;//有无新版本,1表示有新版本
    public int forceUpdate;//是否强制升级
    /**
     * There is no setter for this field, though getVersion exists, so it must be filled by writing
     * the public field directly.
     */
    public String version;//版本号
    /**
     * This is an int, with no unit stated here, and nothing in this file reads it.
     */
    public int size;//版本体积
    public String versionDesc;//新版本说明
    public String url;//新版本下载url
    public String versionNo;//版本编码

    public String getCheckCode() {
        return checkCode;
    }

    public int getExistVersion() {
        return existVersion;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setExistVersion(int existVersion) {
        this.existVersion = existVersion;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
