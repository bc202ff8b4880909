/*
 * Carries one vehicle alarm record as public fields with plain getters and setters, covering
 * plate, owner, entry and exit, and last-seen details. No method validates, converts or derives a
 * value. Times, addresses and photo URLs are Strings kept as given. alarmType, dealState and
 * inOutType are boxed Integers that stay null until set, so unboxing an unset one throws
 * NullPointerException.
 */
package com.telvozo.property.work.dispatcher.bean.alarm;

/**
 * 车辆告警
 */

public class CarAlarmDTO {

    /**
     * id has no accessor pair, unlike the other twenty fields, so it is reached only through the
     * public field.
     */
    public String id;
    public String alarmId;
    public String businessKey;;
    /**
     * alarmTime is text, so sorting by it compares characters and only matches time order if every
     * value uses the same fixed-width format.
     */
    public String alarmTime;
    public Integer alarmType;
    /**
     * carNumber is stored exactly as given; no case or spacing normalisation happens here, so any
     * comparison elsewhere sees the raw value.
     */
    public String carNumber;
    public String alarmAddress;
    public String phoneNumber;
    public String houseAddress;
    /**
     * remark is free text with no length or content rule enforced in this class.
     */
    public String remark;
    public Integer dealState;
    public String capturePhotoUrl;
    /**
     * personName and ownerName are separate fields; nothing here copies one into the other, so
     * each must be set on its own.
     */
    public String personName;
    public String ownerName;
    /**
     * inOutType is a boxed Integer whose values are not constrained here; null means it was never
     * set.
     */
    public Integer inOutType;
    public String ruleType;
    public String neighName;
    /**
     * lastAppearAddress and lastAppearTime are independent Strings; setting one does not touch the
     * other, so a record can hold only half of a last sighting.
     */
    public String lastAppearAddress;
    public String lastAppearTime;
    /**
     * Three image URLs are kept here: capturePhotoUrl, backPhotoUrl and carNoPhotoUrl. None of
     * them is derived from another.
     */
    public String backPhotoUrl;
    public String carNoPhotoUrl;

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

    public String getBackPhotoUrl() {
        return backPhotoUrl;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getCapturePhotoUrl() {
        return capturePhotoUrl;
    }

    public String getCarNoPhotoUrl() {
        return carNoPhotoUrl;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public Integer getDealState() {
        return dealState;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public Integer getInOutType() {
        return inOutType;
    }

    public String getLastAppearAddress() {
        return lastAppearAddress;
    }

    public String getLastAppearTime() {
        return lastAppearTime;
    }

    public String getNeighName() {
        return neighName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleType() {
        return ruleType;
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

    public void setBackPhotoUrl(String backPhotoUrl) {
        this.backPhotoUrl = backPhotoUrl;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setCapturePhotoUrl(String capturePhotoUrl) {
        this.capturePhotoUrl = capturePhotoUrl;
    }

    public void setCarNoPhotoUrl(String carNoPhotoUrl) {
        this.carNoPhotoUrl = carNoPhotoUrl;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setDealState(Integer dealState) {
        this.dealState = dealState;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setInOutType(Integer inOutType) {
        this.inOutType = inOutType;
    }

    public void setLastAppearAddress(String lastAppearAddress) {
        this.lastAppearAddress = lastAppearAddress;
    }

    public void setLastAppearTime(String lastAppearTime) {
        this.lastAppearTime = lastAppearTime;
    }

    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }
}
