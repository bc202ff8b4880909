/*
 * Adds a check result to the inherited applyNo, neighNo and recordId: a remark, an int resultType
 * and a taskId, all stored as given with no validation.
 */
package com.telvozo.property.work.repair.bean;

public class CheckRepairRequestParam extends ApplyNoParam {
    public String remark;
    public int resultType;
    public long taskId;

    public String getRemark() {
        return remark;
    }

    public int getResultType() {
        return resultType;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
