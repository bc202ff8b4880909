/*
 * Detail response for one alarm. It has one slot per alarm kind (AI, person, car, device and
 * security) and a list of review flow entries, each with a get/set pair and no derived values.
 */
package com.telvozo.property.work.dispatcher.bean;

import com.telvozo.property.work.common.bean.FlowBean;
import com.telvozo.property.work.dispatcher.bean.alarm.AIAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.CarAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.DeviceAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.PersonAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.SecurityAlarmDTO;

import java.util.List;

/**
 * 处警详情
 */
public class DispatchDetailBean {

    /**
     * Each alarm slot starts null and stays null unless set, so readers check each one before use.
     * This field's name starts with capitals, and its accessors are getAIAlarm and setAIAlarm.
     */
    public AIAlarmDTO       AIAlarm;
    public PersonAlarmDTO   personAlarm;
    public CarAlarmDTO      carAlarm;
    public DeviceAlarmDTO   deviceAlarm;
    public SecurityAlarmDTO securityAlarm;
    /**
     * getReviewedList returns the stored list itself, so changes made through it change this bean.
     */
    public List<FlowBean>   reviewedList;

    public AIAlarmDTO getAIAlarm() {
        return AIAlarm;
    }

    public void setAIAlarm(AIAlarmDTO AIAlarm) {
        this.AIAlarm = AIAlarm;
    }

    public PersonAlarmDTO getPersonAlarm() {
        return personAlarm;
    }

    public void setPersonAlarm(PersonAlarmDTO personAlarm) {
        this.personAlarm = personAlarm;
    }

    public CarAlarmDTO getCarAlarm() {
        return carAlarm;
    }

    public void setCarAlarm(CarAlarmDTO carAlarm) {
        this.carAlarm = carAlarm;
    }

    public DeviceAlarmDTO getDeviceAlarm() {
        return deviceAlarm;
    }

    public void setDeviceAlarm(DeviceAlarmDTO deviceAlarm) {
        this.deviceAlarm = deviceAlarm;
    }

    public SecurityAlarmDTO getSecurityAlarm() {
        return securityAlarm;
    }

    public void setSecurityAlarm(SecurityAlarmDTO securityAlarm) {
        this.securityAlarm = securityAlarm;
    }

    public List<FlowBean> getReviewedList() {
        return reviewedList;
    }

    public void setReviewedList(List<FlowBean> reviewedList) {
        this.reviewedList = reviewedList;
    }
}
