/*
 * Stores one community as a LitePal row, with its number held as a long and exposed both as a
 * String and as a long.
 */
package com.telvozo.property.db.bean;

/**
 * 智慧小区小区本地数据库存储
 */
public class Neigh extends BaseLitePalSupport {
    public long neighNo;                   // 小区编号
    public String neighName;               // 小区名称
    public String neighUrl;                // 链接
    public String neighAddr;               // 小区地址
    public Integer neighModel;               // 智慧小区运营模式

    public String getNeighAddr() {
        return neighAddr;
    }
    public String getNeighName() {
        return neighName;
    }
    public String getNeighUrl() {
        return neighUrl;
    }
    /**
     * Converts on each call, so 1001 becomes "1001"; getNeighNoLong returns the raw value.
     */
    public String getNeighNo() {
        return String.valueOf(neighNo);
    }
    public long getNeighNoLong() {
        return neighNo;
    }

    public Integer getNeighModel() {
        return neighModel;
    }

    /**
     * A null neighModel returns false before any unboxing; otherwise the result is true only when
     * it equals 4.
     */
    public boolean isSmartCommunity(){
        return neighModel!=null&&neighModel==4;
    }

    public void setNeighAddr(String neighAddr) {
        this.neighAddr = neighAddr;
    }
    public void setNeighModel(Integer neighModel) {
        this.neighModel = neighModel;
    }
    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }
    public void setNeighUrl(String neighUrl) {
        this.neighUrl = neighUrl;
    }
    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-digit input such as
     * "12a", and the old value stays in place.
     */
    public void setNeighNo(String neighNo) {
        this.neighNo = Long.parseLong(neighNo);
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }
}
