/*
 * Holds one approval request as public fields, each with a get/set pair that only reads or writes
 * that one field. The getters and setters follow no fixed order in the file, but each one still
 * maps to exactly one field. Any storage comes from BaseLitePalSupport.
 */
package com.telvozo.property.db.bean;

public class WaitAudit extends BaseLitePalSupport {

    public long recordId;
    public String applyNo;
    public String content;
    public String pictures; // 图片
    /**
     * applyNoFrom is a plain String that is stored separately from applyNo; nothing here links the
     * two values.
     */
    public String applyNoFrom;

    public long applyAccountId;
    public String applyRealName;

    /**
     * applyType is a String while resultType and status are ints, so applyType must be compared
     * with equals rather than ==.
     */
    public String applyType; // 申请类型
    public int resultType; // 审批结果类型
    /**
     * applyTimestamp and createTime are separate longs that are set independently; neither is
     * derived from the other.
     */
    public long applyTimestamp; // 申请时间
    public int status; // 状态

    public long createTime; // 创建时间
    /**
     * taskId is a String here, while Task.taskId is a long, so code that joins the two must parse
     * or format the value.
     */
    public String taskId;

    public long getApplyAccountId() {
        return applyAccountId;
    }

    public void setApplyAccountId(long applyAccountId) {
        this.applyAccountId = applyAccountId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getApplyNoFrom() {
        return applyNoFrom;
    }

    public String getContent() {
        return content;
    }

    public String getPictures() {
        return pictures;
    }

    public void setApplyNoFrom(String applyNoFrom) {
        this.applyNoFrom = applyNoFrom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyRealName() {
        return applyRealName;
    }

    public void setApplyRealName(String applyRealName) {
        this.applyRealName = applyRealName;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public long getApplyTimestamp() {
        return applyTimestamp;
    }

    public void setApplyTimestamp(long applyTimestamp) {
        this.applyTimestamp = applyTimestamp;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
