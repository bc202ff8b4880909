/*
 * Argument fields for a wait-audit push: applyNoFrom, targetId, applyType and neighNo, all strings
 * with plain getters and setters and no messageId. It carries applyNoFrom where the other argument
 * classes carry applyNo, so code reading request numbers has to use that field name here.
 */
package com.telvozo.property.push.bean;

/**
 * 推送参数：等待审核
 */
public class PushArgWaitAudit {
    /**
     * 推送唯一个性参数
     */
    public String applyNoFrom;
    public String targetId;
    public String applyType;

    /**
     * 推送公共参数
     */
    public String neighNo;

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyNoFrom() {
        return applyNoFrom;
    }

    public void setApplyNoFrom(String applyNoFrom) {
        this.applyNoFrom = applyNoFrom;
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
