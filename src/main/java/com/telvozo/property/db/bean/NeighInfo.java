/*
 * Stores display information for one community as a LitePal row: name, address, picture and link
 * strings, plus the community number.
 */
package com.telvozo.property.db.bean;

/**
 * 智慧小区小区信息本地数据库存储
 */
public class NeighInfo extends BaseLitePalSupport {
    public String neighAddr;               // 小区地址
    public String neighName;               // 小区名称
    /**
     * Unlike Neigh, the number is kept as a String with no parsing, so any text, including
     * non-digits, is accepted and returned as given.
     */
    public String neighNo;                 // 小区编号
    /**
     * neighPic and neighUrl are stored as given; nothing here checks that they form valid links.
     */
    public String neighPic;                // 图片链接
    public String neighUrl;                // url链接

    public String getNeighAddr() {
        return neighAddr;
    }
    public String getNeighName() {
        return neighName;
    }
    public String getNeighNo() {
        return neighNo;
    }
    public String getNeighPic() {
        return neighPic;
    }
    public String getNeighUrl() {
        return neighUrl;
    }

    public void setNeighAddr(String neighAddr) {
        this.neighAddr = neighAddr;
    }
    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }
    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }
    public void setNeighPic(String neighPic) {
        this.neighPic = neighPic;
    }
    public void setNeighUrl(String neighUrl) {
        this.neighUrl = neighUrl;
    }
}
