/*
 * Argument fields for a complaint push: the same four fields as the audit argument but without
 * recordId, each with a plain getter and setter.
 */
package com.telvozo.property.push.bean;

/**
 * 推送参数：投诉
 */
public class PushArgComplaint {
    /**
     * 推送唯一特性参数
     */
    public String applyNo;
    public String targetId;
    /**
     * 推送公共参数
     */
    public String neighNo;
    /**
     * Boxed Long, so a missing value stays null, and reading it into a primitive long without a
     * null check throws a NullPointerException.
     */
    public Long messageId;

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
