/*
 * Parameter object for acting on one alarm event, keyed by alarmId, with plain get/set pairs.
 */
package com.telvozo.property.work.dispatcher.bean;

public class DealWithOneEventParams {
    /**
     * Every field is an object type, so any value that is not set stays null rather than taking a
     * default such as 0.
     */
    public String  alarmId;
    public Integer dealType;
    /**
     * workerId and workerName are set independently, and nothing here ties one to the other.
     */
    public Long    workerId;
    public String  workerName;
    public Integer alarmCategory;
    public String remark;// 处置意见
    public Integer isDispatchWorkers;//是否指派给保安
    public Long    neighNo;

    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public Integer getAlarmCategory() {
        return alarmCategory;
    }

    public void setAlarmCategory(Integer alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public Integer getIsDispatchWorkers() {
        return isDispatchWorkers;
    }

    public void setIsDispatchWorkers(Integer isDispatchWorkers) {
        this.isDispatchWorkers = isDispatchWorkers;
    }

}
