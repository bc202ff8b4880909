/*
 * Holds one login terminal record: a numeric id, the owning account id, the terminal's app-level
 * id, name and model, and an authorization time. It is a plain holder whose public fields and
 * matching getters and setters read and write the same values with no checks.
 */
package com.telvozo.property.mine.setting.safe.bean;

public class Terminal {
    /**
     * Until set, the long fields are 0 and the String fields are null.
     */
    public long id;
    public String appTerminalId;
    public long authTime;
    public long accountId;
    public String appTerminalName;
    public String appTerminalModel;

    public long getAccountId() {
        return accountId;
    }

    public String getAppTerminalId() {
        return appTerminalId;
    }

    public String getAppTerminalModel() {
        return appTerminalModel;
    }

    public String getAppTerminalName() {
        return appTerminalName;
    }

    public long getAuthTime() {
        return authTime;
    }

    public long getId() {
        return id;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAppTerminalId(String appTerminalId) {
        this.appTerminalId = appTerminalId;
    }

    public void setAppTerminalModel(String appTerminalModel) {
        this.appTerminalModel = appTerminalModel;
    }

    public void setAppTerminalName(String appTerminalName) {
        this.appTerminalName = appTerminalName;
    }

    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    public void setId(long id) {
        this.id = id;
    }
}
