package com.telvozo.property.work.dispatcher.bean;

import java.io.Serializable;

/**
 * 已审批列表对象
 */

public class ReviewedLog implements Serializable {

    /**
     * 头像url
     */
    public String pictures;
    /**
     * 姓名
     */
    public String realName;
    /**
     * 电话
     */
    public String operatorPhone;
    /**
     * 账户ID
     */
    public Long accountId;
    /**
     * 流程名称
     */
    public String processName;
    /**
     * 流程描述
     */
    public String remark;
    /**
     * 处理类型
     */
    public int processType;
    /**
     * 工单类型
     */
    public int dispatchType;
    /**
     * 审批时间
     */
    public Long operateTime;
    /**
     * Holds one entry of the approved list as nine public fields with matching getters and
     * setters, and implements Serializable so instances can go through Java serialization. Values
     * are only stored and returned; no method checks or converts them. The reference fields,
     * including the String fields, accountId and operateTime, start as null. processType and
     * dispatchType are primitive ints that start at 0, so an unset type cannot be told apart from
     * a real 0.
     */
    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns a primitive int, so a value that was never set reads as 0 rather than null.
     */
    public int getProcessType() {
        return processType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public int getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * Returns a Long that is null when never set; unlike the String times of the alarm DTOs, this
     * time is numeric.
     */
    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }
}
