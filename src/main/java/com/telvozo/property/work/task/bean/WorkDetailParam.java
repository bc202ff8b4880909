/*
 * Bundles the details of one work order: the work record, the related report, and one slot each
 * for person, car, device, security and AI alarms. Each slot is a public field with a getter and
 * setter that may be null; nothing here decides which slots are filled, so readers must null-check
 * each one.
 */
package com.telvozo.property.work.task.bean;

import com.telvozo.property.work.dispatcher.bean.alarm.AIAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.CarAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.DeviceAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.PersonAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.SecurityAlarmDTO;

public class WorkDetailParam {
    /**
     * 工单信息
     */
    public WorkDTO workDetailDTO;
    /**
     * 报事信息
     */
    public ApplyDTO applyDTO;
    /**
     * 人员告警
     */
    public PersonAlarmDTO personAlarm;
    /**
     * 车辆告警
     */
    public CarAlarmDTO carAlarm;
    /**
     * 设备告警
     */
    public DeviceAlarmDTO deviceAlarm;
    /**
     * 安防告警
     */
    public SecurityAlarmDTO securityAlarm;
    /**
     * AI告警
     */
    public AIAlarmDTO AIAlarm;
    /**
     * Getters return the stored objects themselves, so a change made through a returned DTO is
     * seen by every holder of this param.
     */
    public ApplyDTO getApplyDTO() {
        return applyDTO;
    }

    public CarAlarmDTO getCarAlarm() {
        return carAlarm;
    }

    public DeviceAlarmDTO getDeviceAlarm() {
        return deviceAlarm;
    }

    public PersonAlarmDTO getPersonAlarm() {
        return personAlarm;
    }

    public SecurityAlarmDTO getSecurityAlarm() {
        return securityAlarm;
    }

    public WorkDTO getWorkDetailDTO() {
        return workDetailDTO;
    }

    public void setApplyDTO(ApplyDTO applyDTO) {
        this.applyDTO = applyDTO;
    }

    public void setCarAlarm(CarAlarmDTO carAlarm) {
        this.carAlarm = carAlarm;
    }

    public void setDeviceAlarm(DeviceAlarmDTO deviceAlarm) {
        this.deviceAlarm = deviceAlarm;
    }

    public void setPersonAlarm(PersonAlarmDTO personAlarm) {
        this.personAlarm = personAlarm;
    }

    public void setSecurityAlarm(SecurityAlarmDTO securityAlarm) {
        this.securityAlarm = securityAlarm;
    }

    public void setWorkDetailDTO(WorkDTO workDetailDTO) {
        this.workDetailDTO = workDetailDTO;
    }

    /**
     * Because the name starts with two capitals, JavaBeans introspection keeps the property name
     * as AIAlarm rather than lowering it to aIAlarm.
     */
    public AIAlarmDTO getAIAlarm() {
        return AIAlarm;
    }

    public void setAIAlarm(AIAlarmDTO AIAlarm) {
        this.AIAlarm = AIAlarm;
    }
}
