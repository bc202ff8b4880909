/*
 * Holds one work order, as carried in WorkDetailParam.workDetailDTO: the account that claimed it,
 * description, dispatch remark and dispatcher, status, work number, pictures, linked report
 * number, source, and three timestamps for dispatch, claim and handling. All fields are public
 * with plain accessors; nothing is computed or checked.
 */
package com.telvozo.property.work.task.bean;

/**
 * The primitive fields (account id, the three times, status, source) default to 0 when unset and
 * the String fields to null; no getter substitutes a default, so callers must handle null text
 * themselves.
 */
public class WorkDTO {
    /**
     * 领取人ID
     */
    public long actualAccountId;
    /**
     * 领取人
     */
    public String actualAccountName;
    /**
     * 工单描述
     */
    public String remark;
    /**
     * 接单时间
     */
    public long getTime;
    /**
     * 工单处理时间
     */
    public long dealTime;
    /**
     * 派单备注
     */
    public String sendRemark;
    /**
     * 工单状态
     */
    public int status;
    /**
     * 派单人
     */
    public String sendPerson;
    /**
     * 工单号
     */
    public String workNo;
    /**
     * 照片
     */
    public String pictures;
    /**
     * 派单时间
     */
    public long sendTime;
    /**
     * 报事号
     */
    public String applyNo;
    /**
     * 工单来源
     */
    public int workSource;

    public int getStatus() {
        return status;
    }

    public String getSendPerson() {
        return sendPerson;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getPictures() {
        return pictures;
    }

    public String getRemark() {
        return remark;
    }

    public String getWorkNo() {
        return workNo;
    }

    public long getSendTime() {
        return sendTime;
    }

    /**
     * The name doubles "get" because the claim-time field is itself called getTime; JavaBeans
     * introspection therefore reports this property as getTime.
     */
    public long getGetTime() {
        return getTime;
    }

    public long getActualAccountId() {
        return actualAccountId;
    }

    public String getActualAccountName() {
        return actualAccountName;
    }

    public long getDealTime() {
        return dealTime;
    }

    public int getWorkSource() {
        return workSource;
    }

    /**
     * Setters only assign, with no range or status check, so any int status or source value is
     * accepted.
     */
    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    public void setWorkSource(int workSource) {
        this.workSource = workSource;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendPerson(String sendPerson) {
        this.sendPerson = sendPerson;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public void setActualAccountId(long actualAccountId) {
        this.actualAccountId = actualAccountId;
    }

    public void setActualAccountName(String actualAccountName) {
        this.actualAccountName = actualAccountName;
    }
}
