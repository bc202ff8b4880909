/*
 * Shared base for request holders that point at one repair by applyNo and neighNo;
 * CheckRepairRequestParam and PraiseRepairRequestParam extend it.
 */
package com.telvozo.property.work.repair.bean;

public class ApplyNoParam {
    public String applyNo;
    public long neighNo;
    /**
     * Boxed, so it stays null until setRecordId is called.
     */
    public Long recordId;

    public String getApplyNo() {
        return applyNo;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
