/*
 * Argument fields for an audit push: applyNo, targetId, neighNo, messageId and recordId, each with
 * a plain getter and setter and no other logic.
 */
package com.telvozo.property.push.bean;

/**
 * 推送参数：审核
 */
public class PushArgAudited {

    /** 推送唯一个性参数 */
    public String applyNo;
    public String targetId;
    /** 推送公共参数 */
    public String neighNo;
    /**
     * Boxed Long, so it stays null when never set, unlike the primitive messageId of PushBeanAps,
     * which defaults to 0.
     */
    public Long messageId;

    public String recordId;


    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
