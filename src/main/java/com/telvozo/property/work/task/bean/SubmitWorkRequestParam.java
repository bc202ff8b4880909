/*
 * Carries the input for submitting a work order: remark, picture string, report number and task
 * id, on top of the workNo, workSource, alarmCategory and neighNo inherited from WorkNoParam.
 */
package com.telvozo.property.work.task.bean;

public class SubmitWorkRequestParam extends WorkNoParam {

    /**
     * 备注
     */
    public String remark;
    /**
     * 图片
     */
    public String pictures;
    /**
     * 报事编号
     */
    public String applyNo;
    /**
     * 任务Id
     */
    public String taskId;

    /**
     * These getters return the fields as stored; unlike ApplyDTO.getPictures, none replaces null
     * with an empty string.
     */
    public String getApplyNo() {
        return applyNo;
    }

    public String getPictures() {
        return pictures;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskId() {
        return taskId;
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

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
