/*
 * Parameter object for handling an alarm event, with get/set pairs over its public fields.
 */
package com.telvozo.property.work.dispatcher.bean;

/**
 * 处理物业告警事件
 */
public class DealAlarmParams {
    public Long   accountId;
    /**
     * The int fields dealType, dispatchFlag, dispatchType and limitTime default to 0 when never
     * set. The Long and String fields stay null instead.
     */
    public int    dealType;

    /**
     * The event is named by eventId here, rather than by an alarm id as in the other parameter
     * classes.
     */
    public String eventId;

    public int dispatchFlag;
    public int dispatchType;
    public String remark;
    public int limitTime;
    public Long neighNo;


    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getDispatchFlag() {
        return dispatchFlag;
    }

    public void setDispatchFlag(int dispatchFlag) {
        this.dispatchFlag = dispatchFlag;
    }

    public int getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }
}
