/*
 * Carries the query values for fetching a house list: a structure id and its type, the community
 * number, a paging window of start and count, an int type and a room-name filter. It is a plain
 * holder with public fields and matching accessors, and it checks no value.
 */
package com.telvozo.property.work.decoration.bean;

public class GetHouseListParams{
    public int type;
    public Long structId;//结构ID
    public Long structType;//结构ID类型
    public Long neighNo;//小区标识
    /**
     * count is a primitive int that defaults to 0, while start is a boxed Long that stays null
     * until set.
     */
    public int count;
    public Long start;
    public String houseName;//房间号

    public int getCount() {
        return count;
    }


    public String getHouseName() {
        return houseName;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public Long getStart() {
        return start;
    }

    public Long getStructId() {
        return structId;
    }

    public Long getStructType() {
        return structType;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public void setStructId(Long structId) {
        this.structId = structId;
    }

    public void setStructType(Long structType) {
        this.structType = structType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
