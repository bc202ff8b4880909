/*
 * Query for one alarm's detail, keyed by alarmId, alarmCategory and neighNo. alarmId and
 * alarmCategory have the same types as in AlarmListBean, while AlarmPush holds alarmCategory as a
 * Long that must be converted to fill this Integer field.
 */
package com.telvozo.property.work.dispatcher.bean;

/**
 * 警情详情
 */
public class GetDispatchDetailParam {
    public String alarmId;
    public Integer    alarmCategory;
    public Long    neighNo;

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public Integer getAlarmCategory() {
        return alarmCategory;
    }

    public void setAlarmCategory(Integer alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }
}
