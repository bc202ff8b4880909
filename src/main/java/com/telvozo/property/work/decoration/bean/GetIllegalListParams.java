/*
 * Holds the query values for a paged violation list: community number, an int type, and a start
 * offset with a count. Every field is primitive, so any unset value reads 0 rather than null.
 */
package com.telvozo.property.work.decoration.bean;

public class GetIllegalListParams {
    public long neighNo;
    public int type;
    public int count;
    public long start;

    public int getCount() {
        return count;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public long getStart() {
        return start;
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

    public void setType(int type) {
        this.type = type;
    }
}
