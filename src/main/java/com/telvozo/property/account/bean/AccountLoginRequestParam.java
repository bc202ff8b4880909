/*
 * Holds the values of one login request as a mutable bean: the account credentials, details of the
 * terminal making the request, and three integer settings that have defaults. Every field is
 * public and also has a plain getter and setter, so callers can use either. Nothing here validates
 * or copies the values.
 */
package com.telvozo.property.account.bean;

public class AccountLoginRequestParam {

    public String username;
    public String password;
    public String terminalId;
    public String terminalName;
    public String terminalModel;
    public String osVersion;
    /**
     * osType, intlPhoneCode and accountType start at 1, 86 and 1, and a caller that never sets
     * them sends these defaults. The String fields stay null until they are set.
     */
    public int osType = 1;

    public int intlPhoneCode = 86;

    public int accountType = 1;

    public int getAccountType() {
        return accountType;
    }

    public int getIntlPhoneCode() {
        return intlPhoneCode;
    }

    public int getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPassword() {
        return password;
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

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setIntlPhoneCode(int intlPhoneCode) {
        this.intlPhoneCode = intlPhoneCode;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPassword(String password) {
        this.password = password;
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

}
