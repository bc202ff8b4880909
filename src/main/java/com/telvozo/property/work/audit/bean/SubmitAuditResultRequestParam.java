/*
 * Request for submitting one audit result: ApplyNoParam supplies the application number, and this
 * adds source, type, data version, pictures, remark and task id, all reference types that stay
 * null until set.
 */
package com.telvozo.property.work.audit.bean;

import com.telvozo.property.work.repair.bean.ApplyNoParam;

/**
 * @Description: 提交审核结果, 请求参数
 */

public class SubmitAuditResultRequestParam extends ApplyNoParam {

    /**
     * 申请来源
     */
    public String applyNoFrom;

    /**
     * 申请类型
     */
    public String applyType;
    /**
     * 版本号
     */
    public Integer dataVersion;
    /**
     * 当前审核提交的图片信息
     */
    public String pictures;
    /**
     * 当前审核结果的描述信息
     */
    public String remark;
    /**
     * 任务ID
     */
    public String taskId;

    public String getApplyNoFrom() {
        return applyNoFrom;
    }

    public String getApplyType() {
        return applyType;
    }

    /**
     * dataVersion is a nullable Integer of the same type as HouseAuditDetailDTO.dataVersion, so
     * that value can be passed straight through.
     */
    public Integer getDataVersion() {
        return dataVersion;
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

    public void setApplyNoFrom(String applyNoFrom) {
        this.applyNoFrom = applyNoFrom;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setDataVersion(Integer dataVersion) {
        this.dataVersion = dataVersion;
    }

    /**
     * pictures is a single String, not a list, so several pictures have to share this one value.
     */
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
