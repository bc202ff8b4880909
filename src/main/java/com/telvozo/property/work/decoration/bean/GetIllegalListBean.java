/*
 * Holds one violation record for display (house name and address, the violation remark, an image
 * address, the record id and a check time) and is serializable so it can be passed whole. It is
 * built empty or with five values. The five-argument constructor does not take checkTime, so that
 * field stays null until setCheckTime is called.
 */
package com.telvozo.property.work.decoration.bean;

import java.io.Serializable;

public class GetIllegalListBean implements Serializable {
    public String houseName;//房屋名
    public String houseAddr;//房屋地址
    public String remark;//违规详情
    public String url;//图片地址
    /**
     * recordId is a primitive long, so an unset record reads 0 rather than null, unlike the boxed
     * Long id in GetHouseListBean.
     */
    public long recordId;//记录ID
    /**
     * The check time is kept as plain text, with no parsing or format check here.
     */
    public String checkTime;//记录时间

    public GetIllegalListBean() {}

    public GetIllegalListBean(String houseName, String houseAddr, String remark, String url, long recordId) {
        this.houseName = houseName;
        this.houseAddr = houseAddr;
        this.remark = remark;
        this.url = url;
        this.recordId = recordId;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    public String getHouseName() {
        return houseName;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
