/*
 * Extends ApplyNoParam with what a send-work request needs: the actual account, the candidate, a
 * cycle time, a remark and two int codes. Primitive fields default to 0 when unset, and
 * candidateId is boxed so it can stay null when no candidate is chosen.
 */
package com.telvozo.property.work.common.bean;

import com.telvozo.property.work.repair.bean.ApplyNoParam;

public class SendWorkRequestParam extends ApplyNoParam {

    /**
     * Primitive, so an unset account id reads as 0 and cannot be told apart from a real id of 0;
     * candidateId, by contrast, can be null.
     */
    public long  actualAccountId;

    public String actualAccountName;

    public int applyType;

    // 候选人id
    public Long candidateId;

    // 候选人姓名
    public String candidateName;

    /**
     * A float, so fractional cycle times such as 1.5 are kept; it is 0.0 when unset.
     */
    public float cycleTime;

    // 备注
    public String remark;

    /**
     * A second int code alongside applyType, with no meaning given in this class; both default to
     * 0.
     */
    public int type;

    public long getActualAccountId() {
        return actualAccountId;
    }

    public String getActualAccountName() {
        return actualAccountName;
    }

    public int getApplyType() {
        return applyType;
    }

    public Long getCandidateId() {
        return candidateId;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public float getCycleTime() {
        return cycleTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setActualAccountId(long actualAccountId) {
        this.actualAccountId = actualAccountId;
    }

    public void setActualAccountName(String actualAccountName) {
        this.actualAccountName = actualAccountName;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setCandidateId(Long candidateId) {
        this.candidateId = candidateId;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public void setCycleTime(float cycleTime) {
        this.cycleTime = cycleTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }
}
