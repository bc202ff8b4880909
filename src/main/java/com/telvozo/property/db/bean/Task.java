/*
 * Holds one task record as public fields, each with a get/set pair that only reads or writes that
 * one field. No accessor checks or converts its value. Any storage behaviour comes from
 * BaseLitePalSupport, not from this class.
 */
package com.telvozo.property.db.bean;

public class Task extends BaseLitePalSupport {

    /**
     * The task key is a long here, but WaitAudit keeps its taskId as a String, so matching the two
     * records needs a conversion.
     */
    public long taskId;
    public long recordId;
    public String reporter;
    public String workNo; // 工单号
    public String address; // 地址
    /**
     * Status is a primitive int, so a status that was never set reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    public int status; // 状态
    public int repairType;
    /**
     * This is a boxed Integer, unlike the int fields, so it can be null when no alarm type was
     * given. Assigning a null value to an int variable would throw NullPointerException on
     * unboxing; the same holds for alarmCategory.
     */
    public Integer alarmType; // 报警类型
    public Integer alarmCategory; // 报警分类
    /**
     * All pictures are kept in one String; this class does not say how several images are packed
     * into it.
     */
    public String pictures; // 图片

    public int workSource; // 工单来源
    /**
     * Times are stored as raw longs; this class applies no unit, time zone or range check.
     */
    public long sendTime; // 派发时间
    public String sendPerson; // 派发人
    public String sendRemark; // 派发备注

    public long createTime; // 创建时间
    public long getTime;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public Integer getAlarmCategory() {
        return alarmCategory;
    }

    public void setAlarmCategory(Integer alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    public int getWorkSource() {
        return workSource;
    }

    public void setWorkSource(int workSource) {
        this.workSource = workSource;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendPerson() {
        return sendPerson;
    }

    public void setSendPerson(String sendPerson) {
        this.sendPerson = sendPerson;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getGetTime() {
        return getTime;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

}
