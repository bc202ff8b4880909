/*
 * Holder for one dispatch list entry, with get/set pairs over public fields.
 */
package com.telvozo.property.work.dispatcher.bean;

public class DispatchListBean {

    public String  id;
    public String  alarmAddress;
    /**
     * Unlike in AlarmListBean, the time is returned as stored, so a missing time reads as null
     * rather than "0". This class is also not Serializable.
     */
    public String  alarmTime;
    public Integer alarmType;
    public Integer alarmCategory;
    /**
     * dealResult sits where AlarmListBean has dealState.
     */
    public Integer dealResult;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public String getAlarmTime() {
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

    public Integer getDealResult() {
        return dealResult;
    }

    public void setDealResult(Integer dealResult) {
        this.dealResult = dealResult;
    }
}
