package com.telvozo.property.work.patrol.bean;

/**
 * One push setting: its type and its status.
 */
public class SetPushConfigParams {
    public int type;
    public int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
