/*
 * Identifies a work order in requests by its work number, source, alarm category and neighNo, and
 * is the base that SubmitWorkRequestParam extends.
 */
package com.telvozo.property.work.task.bean;

/**
 * workSource and alarmCategory are boxed Integer so they can stay null when not set, unlike
 * WorkDTO.workSource, an int; neighNo is a primitive long and defaults to 0.
 */
public class WorkNoParam {

    /**
     * 工单来源
     */
    public Integer workSource;

    /**
     * 告警类型
     */
    public Integer alarmCategory;

    /**
     * 工单号
     */
    public String workNo;

    /**
     * 楼盘ID
     */
    public long neighNo;

    public Integer getAlarmCategory() {
        return alarmCategory;
    }

    public void setAlarmCategory(Integer alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public Integer getWorkSource() {
        return workSource;
    }

    public void setWorkSource(Integer workSource) {
        this.workSource = workSource;
    }
}
