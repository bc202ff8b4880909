/*
 * Adds an apply type, remark and task id to the fields inherited from ApplyNoParam, for a request
 * with no work sent.
 */
package com.telvozo.property.work.common.bean;

import com.telvozo.property.work.repair.bean.ApplyNoParam;

public class NoSendWorkRequestParam extends ApplyNoParam {

    /**
     * Primitive int, so it is 0 when never set; remark and taskId stay null.
     */
    public int applyType;

    public String remark;

    public String taskId;

    public int getApplyType() {
        return applyType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
