/*
 * Holds neighNo, alarmId and alarmCategory from a new-alarm push message, all as object types that
 * stay null when unset. Note that alarmCategory is a Long here but an Integer in the other beans.
 */
package com.telvozo.property.work.dispatcher.bean;

/**
 * 物业新的处置告警 推送消息
 */
public class AlarmPush {

    public Long neighNo;
    public String alarmId;
    public Long alarmCategory;


    public Long getAlarmCategory() {
        return alarmCategory;
    }

    public void setAlarmCategory(Long alarmCategory) {
        this.alarmCategory = alarmCategory;
    }


    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }



}
