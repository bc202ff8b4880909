/*
 * Holds the request values for loading a community's structure tree: a structure id and the
 * community number, both boxed Longs that stay null until set.
 */
package com.telvozo.property.work.decoration.bean;

public class GetNeighTreeParams {
    public Long structId;//结构ID
    public Long neighNo;//小区编号

    public Long getNeighNo() {
        return neighNo;
    }

    public Long getStructId() {
        return structId;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public void setStructId(Long structId) {
        this.structId = structId;
    }
}
