/*
 * Argument for a task push: targetId, alarmCategory and neighNo with plain getters and setters,
 * and no messageId field.
 */
package com.telvozo.property.push.bean;

/**
 * 推送参数：任务
 */
public class PushArgTask {

    /**推送唯一个性参数*/

    public String targetId;
    /**
     * Boxed Integer, so an unset category is null, and unboxing it into an int throws.
     */
    public Integer alarmCategory;
    /**推送公共参数*/
    public String neighNo;

    public Integer getAlarmCategory() {
        return alarmCategory;
    }

    public void setAlarmCategory(Integer alarmCategory) {
        this.alarmCategory = alarmCategory;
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
