/*
 * Carries the origin apply number, apply type, network id and remark for a close request.
 */
package com.telvozo.property.work.common.bean;

public class RequestCloseRequestParam {

    public String applyNoFrom;

    /**
     * A String here, while the send and no-send params hold applyType as an int; a value copied
     * between them needs converting.
     */
    public String applyType;

    /**
     * Primitive long, so it is 0 rather than null when not set.
     */
    public long neighNo;

    public String remark;

    public String getApplyNoFrom() {
        return applyNoFrom;
    }

    public String getApplyType() {
        return applyType;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setApplyNoFrom(String applyNoFrom) {
        this.applyNoFrom = applyNoFrom;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
