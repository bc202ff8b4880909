/*
 * Carries one intelligent-label alarm record as public fields with getters and setters, and has no
 * logic beyond storing and returning values. Time, address, rule and URLs are plain Strings, so no
 * format is checked here. alarmType and dealState are boxed Integers that start as null when
 * unset.
 */
package com.telvozo.property.work.dispatcher.bean.alarm;

/**
 * 智能标签告警
 */

public class AIAlarmDTO {

    /**
     * id has no getter or setter, so it is read and written only through the public field; the
     * other twelve fields also have accessor pairs.
     */
    public String id;
    public String alarmId;
    public String businessKey;
    /**
     * alarmTime is kept as text exactly as given; nothing here parses, validates or orders it.
     */
    public String alarmTime;
    public String capturePhotoUrl; // 截取照片
    /**
     * The snapshot URL and the video URL are independent, and either may be null without the other
     * being affected.
     */
    public String videoUrl; // 录像url
    public String alarmAddress;
    public String ruleType; // 规则类型
    public String comment; // 摄像机告警原因
    public String neighName;
    /**
     * alarmType and dealState are boxed Integers, so an unset type or state stays null rather than
     * 0, and callers that unbox them must check for null first.
     */
    public Integer alarmType;
    public Integer dealState;
    public String remark; // 告警说明

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getCapturePhotoUrl() {
        return capturePhotoUrl;
    }

    public String getComment() {
        return comment;
    }

    public Integer getDealState() {
        return dealState;
    }

    public String getNeighName() {
        return neighName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setCapturePhotoUrl(String capturePhotoUrl) {
        this.capturePhotoUrl = capturePhotoUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDealState(Integer dealState) {
        this.dealState = dealState;
    }

    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
