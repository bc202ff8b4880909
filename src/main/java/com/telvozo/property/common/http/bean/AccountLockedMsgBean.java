package com.telvozo.property.common.http.bean;

/**
 * Message of result 10014 (account locked): the remaining lock time in seconds.
 */
public class AccountLockedMsgBean {
    public long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
