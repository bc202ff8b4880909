/*
 * Carries the paging and filter values for a status-list request: the network id, start offset,
 * page size, status and type.
 */
package com.telvozo.property.work.common.bean;

public class GetStatusListRequestParam {

    public int count;

    public long neighNo;

    public long start;

    /**
     * Boxed so that it can stay null when no status filter is set, whereas the primitive fields
     * default to 0.
     */
    public Integer status;

    public int type;

    public int getCount() {
        return count;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public long getStart() {
        return start;
    }

    public Integer getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
