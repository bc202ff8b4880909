/*
 * Carries one device alarm record as public fields with getters and setters and no other logic,
 * covering site, event, device and handling details. Unlike the other alarm records here, it has
 * no id or businessKey field, and every field, neighNo included, has an accessor pair. dealState
 * is a String here, while the other alarm records keep it as an Integer, so code that handles
 * several kinds of alarm must convert it before comparing.
 */
package com.telvozo.property.work.dispatcher.bean.alarm;

/**
 * 设备告警
 */

public class DeviceAlarmDTO {

    /**
     * neighNo is a nullable Long, a number rather than the neighName String carried by the other
     * alarm records.
     */
    public Long neighNo;
    /**
     * structId is a String here, while SecurityAlarmDTO keeps structId as a Long, so moving a
     * value between the two needs explicit conversion.
     */
    public String structId;
    public String siteStructLabel;
    public String eventId;
    public String alarmId;
    public String alarmAddress;
    public String alarmTime;
    public String remark;
    /**
     * priority is stored as text, so any numeric ordering needs parsing; compared as strings, "10"
     * sorts before "9".
     */
    public String priority;
    /**
     * alarmType is the only boxed numeric field besides neighNo, and it stays null until set.
     */
    public Integer alarmType;
    public String deviceName;
    /**
     * dealState, dealUser and dealTime are separate Strings; setting one leaves the others as they
     * were, and nothing here keeps them consistent.
     */
    public String dealState;
    public String errorCode;
    public String dealUser;
    public String dealTime;
    /**
     * alarmCategory is a String kept apart from the Integer alarmType; neither is derived from the
     * other.
     */
    public String alarmCategory;
    /**
     * alarmVideoUrl is the only media link kept for a device alarm, since this class has no photo
     * URL field.
     */
    public String alarmVideoUrl;

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public String getAlarmCategory() {
        return alarmCategory;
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

    public String getAlarmVideoUrl() {
        return alarmVideoUrl;
    }

    public String getDealState() {
        return dealState;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDealUser() {
        return dealUser;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getEventId() {
        return eventId;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public String getPriority() {
        return priority;
    }

    public String getRemark() {
        return remark;
    }

    public String getSiteStructLabel() {
        return siteStructLabel;
    }

    public String getStructId() {
        return structId;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public void setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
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

    public void setAlarmVideoUrl(String alarmVideoUrl) {
        this.alarmVideoUrl = alarmVideoUrl;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealUser(String dealUser) {
        this.dealUser = dealUser;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSiteStructLabel(String siteStructLabel) {
        this.siteStructLabel = siteStructLabel;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }
}
