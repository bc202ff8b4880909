/*
 * Holds one entry of a house list (name, address, decoration status and record id) and is
 * serializable so it can be passed whole. Every field is public and also reachable through a
 * getter and setter. It can be built empty or with all four values at once.
 */
package com.telvozo.property.work.decoration.bean;

import java.io.Serializable;

public class GetHouseListBean implements Serializable {
    public String houseName;//房屋名
    public String houseAddr;//房屋地址
    public int decorateStatus;//装修状态
    /**
     * recordId is a boxed Long, so it stays null when never set, while the int decorateStatus
     * defaults to 0.
     */
    public Long recordId;//装修记录id

    public GetHouseListBean() {}

    public int getDecorateStatus() {
        return decorateStatus;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    public String getHouseName() {
        return houseName;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setDecorateStatus(int decorateStatus) {
        this.decorateStatus = decorateStatus;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public GetHouseListBean(String houseName, String houseAddr, int decorateStatus, Long recordId) {
        this.houseName = houseName;
        this.houseAddr = houseAddr;
        this.decorateStatus = decorateStatus;
        this.recordId = recordId;
    }
}
