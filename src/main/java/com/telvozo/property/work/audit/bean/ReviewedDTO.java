/*
 * Holds one reviewer's feedback on an audit: account id, real name, remark, result and time. The
 * id, result and time are primitives, so missing values read as 0, and only the name and remark
 * can be null.
 */
package com.telvozo.property.work.audit.bean;

public class ReviewedDTO {

    /**
     * 审核人id
     */
    public long reviewedAccountId;
    /**
     * 审核人真实姓名
     */
    public String reviewedRealName;
    /**
     * 审核备注
     */
    public String reviewedRemark;
    /**
     * 审核结果
     */
    public int reviewedResult;
    /**
     * 审核时间
     */
    public long reviewedTime;

    public long getReviewedAccountId() {
        return reviewedAccountId;
    }

    public String getReviewedRealName() {
        return reviewedRealName;
    }

    public String getReviewedRemark() {
        return reviewedRemark;
    }

    public int getReviewedResult() {
        return reviewedResult;
    }

    /**
     * reviewedTime is a primitive long, unlike the boxed Long times in AnnounceDTO, so reading it
     * never throws on unboxing.
     */
    public long getReviewedTime() {
        return reviewedTime;
    }

    public void setReviewedAccountId(long reviewedAccountId) {
        this.reviewedAccountId = reviewedAccountId;
    }

    public void setReviewedRealName(String reviewedRealName) {
        this.reviewedRealName = reviewedRealName;
    }

    public void setReviewedRemark(String reviewedRemark) {
        this.reviewedRemark = reviewedRemark;
    }

    public void setReviewedResult(int reviewedResult) {
        this.reviewedResult = reviewedResult;
    }

    public void setReviewedTime(long reviewedTime) {
        this.reviewedTime = reviewedTime;
    }
}
