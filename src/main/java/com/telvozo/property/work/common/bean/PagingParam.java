/*
 * Carries the start offset, page size and type for a paged request; all three default to 0 until
 * set.
 */
package com.telvozo.property.work.common.bean;

public class PagingParam {

    public int count;

    public long start;

    public int type;

    public int getCount() {
        return count;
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

    public void setStart(long start) {
        this.start = start;
    }

    public void setType(int type) {
        this.type = type;
    }
}
