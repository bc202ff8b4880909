/*
 * Serializable snapshot of one repair record, carrying its identifiers, reporter and contact text,
 * picture list, times and several int status codes. Both activities here receive it as the
 * "BUNDLE_REPAIR_DTO" intent extra through getSerializableExtra, which is why it implements
 * Serializable; every field is a primitive or a String, so the whole object serializes. Getters
 * and setters only copy values, so callers must handle null strings themselves.
 */
package com.telvozo.property.work.repair.bean;

import java.io.Serializable;

public class RepairDTO implements Serializable {
    public String address;
    /**
     * Read by ConfirmRepairActivity and forwarded to PraiseRepairActivity as the "BUNDLE_APPLY_NO"
     * extra.
     */
    public String applyNo;
    public int area;
    public String checkRemark;
    public int checkType;
    /**
     * Together with reporter and remark, prefills the phone, name and description fields when
     * AddRepairActivity opens with this object.
     */
    public String contact;
    public long createTime;
    /**
     * One string holding several picture references; AddRepairActivity splits it with
     * WorkTextUtils.splitToList and treats each piece as a server URL.
     */
    public String pictures;
    /**
     * The promised window is kept as two plain long values, with no conversion or ordering check
     * here.
     */
    public long promiseEndTime;
    public long promiseStartTime;
    public String reporter;
    public String remark;
    public long recordId;
    public int selfCreate;
    /**
     * status, sonStatus, workStatus and checkType are separate int codes set independently; no
     * setter ties one to another.
     */
    public int sonStatus;
    public int star;
    public int status;
    public int type;
    public int workStatus;

    public String getAddress() {
        return address;
    }

    public String getApplyNo() {
        return applyNo;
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

    public String getPictures() {
        return pictures;
    }

    public long getPromiseEndTime() {
        return promiseEndTime;
    }

    public long getPromiseStartTime() {
        return promiseStartTime;
    }

    public String getReporter() {
        return reporter;
    }

    public String getRemark() {
        return remark;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getSelfCreate() {
        return selfCreate;
    }

    public int getSonStatus() {
        return sonStatus;
    }

    public int getStar() {
        return star;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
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

    public void setPromiseEndTime(long promiseEndTime) {
        this.promiseEndTime = promiseEndTime;
    }

    public void setPromiseStartTime(long promiseStartTime) {
        this.promiseStartTime = promiseStartTime;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setSelfCreate(int selfCreate) {
        this.selfCreate = selfCreate;
    }

    public void setSonStatus(int sonStatus) {
        this.sonStatus = sonStatus;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
