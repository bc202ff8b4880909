/*
 * Holds an applyType string and a neighNo id, read and written through direct accessors with no
 * checks.
 */
package com.telvozo.property.work.repair.bean;

public class GetWorkerListRequestParam {
    public String applyType;
    public long neighNo;

    public String getApplyType() {
        return applyType;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }
}
