/*
 * Holds a parking space rental application for the audit screens: the space, contact, rent, rental
 * period, description, picture and applicant fields. It has getters only, with no setters or
 * constructor, so the public fields are filled by whatever writes them directly.
 */
package com.telvozo.property.work.audit.bean;

/**
 * 车位出租申请. Times are millisecond timestamps sent as strings; price is the monthly rent.
 */
public class CarRenDTO {
    /**
     * 车位名称
     */
    public String parkingName;
    /**
     * 车位类型，1 免费
     */
    public int area;
    /**
     * 车位编号
     */
    public String parkingSpaceCode;
    /**
     * 联系人
     */
    public String contactName;
    /**
     * 联系电话
     */
    public String contactPhone;
    /**
     * 月租金
     */
    public String price;
    /**
     * 出租开始时间
     */
    public String startTime;
    /**
     * 出租结束时间
     */
    public String endTime;
    /**
     * 车位描述
     */
    public String description;
    /**
     * 车位图片
     */
    public String picture;
    /**
     * 申请人
     */
    public String creatorName;
    /**
     * 申请时间
     */
    public String createTime;

    public String getParkingName() {
        return parkingName;
    }

    /**
     * area is an int code, not a size; per the field's comment, 1 marks a free space, and other
     * codes are not interpreted here.
     */
    public int getArea() {
        return area;
    }

    public String getParkingSpaceCode() {
        return parkingSpaceCode;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Returned as the string it arrived in, not parsed, so formatting the rent is left to the
     * caller.
     */
    public String getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
