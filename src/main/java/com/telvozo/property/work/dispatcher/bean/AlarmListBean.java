/*
 * Serializable holder for one alarm list entry, with get/set pairs over public fields.
 * getAlarmTime is the only accessor that changes what it returns.
 */
package com.telvozo.property.work.dispatcher.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * alarmId,alarmCategory,neighNo 查询详情用
 */
public class AlarmListBean implements Serializable {

    public String  id;
    public String  alarmId;
    public String  alarmAddress;
    public String  alarmTime;
    /**
     * The boxed Integer fields stay null when no value is set, so callers that unbox them must
     * check for null first.
     */
    public Integer alarmType;
    public Integer alarmCategory;
    public Integer dealState;

    public String photoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public String getAlarmTime() {
        // A null or empty time comes back as "0", so callers always get a non-empty string. A time
        // that is set is returned unchanged.
        if(TextUtils.isEmpty(alarmTime))
            return "0";
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public Integer getAlarmCategory() {
        return alarmCategory;
    }

    public void setAlarmCategory(Integer alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Integer getDealState() {
        return dealState;
    }

    public void setDealState(Integer dealState) {
        this.dealState = dealState;
    }
}
