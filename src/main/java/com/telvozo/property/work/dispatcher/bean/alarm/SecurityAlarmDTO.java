/*
 * Carries one perimeter alarm record as public fields with getters and setters and no other logic,
 * covering zone, detector, device, card and person details. Values are stored and returned exactly
 * as given. Several fields share names with the other alarm records but not their types. structId
 * is a Long rather than the String in DeviceAlarmDTO, personId is a String rather than the Long in
 * PersonAlarmDTO, and personType is a String rather than an Integer. Boxed Integer fields stay
 * null until set.
 */
package com.telvozo.property.work.dispatcher.bean.alarm;

/**
 * 周界告警
 */

public class SecurityAlarmDTO {

    /**
     * id has no accessor pair, unlike the other twenty-six fields, so it is reached only through
     * the public field.
     */
    public String id;
    public String alarmId;
    public String businessKey;
    public String alarmTime;
    /**
     * A snapshot URL and a video URL are both kept, and either may be null independently.
     */
    public String capturePhotoUrl;
    public String videoUrl;
    public String alarmAddress;
    /**
     * alarmType and dealState are boxed Integers, so callers unboxing them must check for null
     * first.
     */
    public Integer alarmType;
    public Integer dealState;
    public String ruleType;
    public String remark;
    /**
     * structId is a nullable Long; unboxing an unset value throws NullPointerException.
     */
    public Long structId;
    public String houseAddress;
    /**
     * tagSign is free text with no format enforced here.
     */
    public String tagSign;
    /**
     * personType is a String here, so comparing it with the Integer personType of PersonAlarmDTO
     * requires conversion.
     */
    public String personType;
    /**
     * zoneName, zoneType and zoneNo describe a zone through separate fields that nothing keeps
     * consistent; the two numeric ones are nullable Integers.
     */
    public String zoneName;
    public Integer zoneType;
    public Integer zoneNo;
    public String personId;
    /**
     * deviceName, deviceAddress and deviceAliasName are three independent Strings, and the alias
     * does not fall back to the name here.
     */
    public String deviceName;
    public String deviceAddress;
    public String deviceAliasName;
    public String personName;
    /**
     * cardNo is text, so leading zeros survive: "0012" stays "0012", where a number would become
     * 12.
     */
    public String cardNo;
    public Integer cardType;
    /**
     * detectorSite is a String and detectorType is a nullable Integer; this class defines no codes
     * for either.
     */
    public String detectorSite;
    public Integer detectorType;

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

    public String getCardNo() {
        return cardNo;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Integer getDealState() {
        return dealState;
    }

    public String getDetectorSite() {
        return detectorSite;
    }

    public Integer getDetectorType() {
        return detectorType;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceAliasName() {
        return deviceAliasName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonType() {
        return personType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleType() {
        return ruleType;
    }

    public Long getStructId() {
        return structId;
    }

    public String getTagSign() {
        return tagSign;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getZoneName() {
        return zoneName;
    }

    public Integer getZoneNo() {
        return zoneNo;
    }

    public Integer getZoneType() {
        return zoneType;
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

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setDealState(Integer dealState) {
        this.dealState = dealState;
    }

    public void setDetectorSite(String detectorSite) {
        this.detectorSite = detectorSite;
    }

    public void setDetectorType(Integer detectorType) {
        this.detectorType = detectorType;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceAliasName(String deviceAliasName) {
        this.deviceAliasName = deviceAliasName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setStructId(Long structId) {
        this.structId = structId;
    }

    public void setTagSign(String tagSign) {
        this.tagSign = tagSign;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setZoneNo(Integer zoneNo) {
        this.zoneNo = zoneNo;
    }

    public void setZoneType(Integer zoneType) {
        this.zoneType = zoneType;
    }
}
