/*
 * Holds one report and its evaluation: the description, star value, evaluation text and state,
 * report number, picture string, reporter, room, area, report type, creation time, contact and
 * type. Every field is public with a plain getter and setter, except that getPictures turns a null
 * or empty picture string into an empty string, so callers reading pictures through the getter
 * never get null, while the other String getters can.
 */
package com.telvozo.property.work.task.bean;

import android.text.TextUtils;

/**
 * The int and long fields default to 0 when never set, so a star or checkType of 0 cannot be told
 * apart from a missing value here.
 */
public class ApplyDTO {

    /**
     * 报事描述
     */
    public String remark;
    /**
     * 维保评价
     */
    public int star;
    /**
     * 评价描述
     */
    public String checkRemark;
    /**
     * 评价状态
     */
    public int checkType;
    /**
     * 报事号
     */
    public String applyNo;
    /**
     * 维保图片
     */
    public String pictures;
    /**
     * 报事人
     */
    public String reporter;
    /**
     * 房号
     */
    public String address;
    /**
     * 建面
     */
    public int area;
    /**
     * 报事类型
     */
    public int applyType;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 联系方式
     */
    public String contact;
    /**
     * 类型
     */
    public int type;


    public String getAddress() {
        return address;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public int getApplyType() {
        return applyType;
    }

    public int getArea() {
        return area;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getContact() {
        return contact;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string; for example pictures ==
     * null and pictures == "" both return "", while "a.jpg" comes back unchanged. setPictures
     * stores the raw value, so the field itself can still be null.
     */
    public String getPictures() {
        if(!TextUtils.isEmpty(pictures)){
            return pictures;
        }
        return "";
    }

    public String getRemark() {
        return remark;
    }

    public String getReporter() {
        return reporter;
    }

    public int getStar() {
        return star;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setType(int type) {
        this.type = type;
    }
}
