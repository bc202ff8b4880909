/*
 * Parameter object for dealing with one dispatched item, keyed by id. It has the same worker,
 * category, dispatch and remark fields as DealWithOneEventParams, plus a dealResult.
 */
package com.telvozo.property.work.dispatcher.bean;

public class DealWithOneParam {
    /**
     * id is a String and every other field is a boxed type, so unset values are null rather than
     * 0.
     */
    public String  id;
    public Integer dealType;
    public Long    workerId;
    public String  workerName;
    public Integer alarmCategory;
    /**
     * Same Integer type as DispatchListBean.dealResult, so a list entry's result can be copied
     * across without conversion.
     */
    public Integer dealResult;
    public Integer isDispatchWorkers;//是否指派给保安
    public Long    neighNo;
    public String  remark;

    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getDealResult() {
        return dealResult;
    }

    public void setDealResult(Integer dealResult) {
        this.dealResult = dealResult;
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
