/*
 * Holds one complaint record as a LitePal row; each public field is a column, and the accessors
 * read and write it with no conversion or checks.
 */
package com.telvozo.property.db.bean;

/**
 * 投诉本地数据库存储
 */
public class Complaint extends BaseLitePalSupport {
    public String   address;          // 投诉地址
    public String   applyNo;          // 申请单号
    public String   contact;          // 申请人
    /**
     * Primitive types mean an unset value reads as 0, never null, so a stored 0 cannot be told
     * apart from a missing value.
     */
    public long     createTime;       // 申请时间
    /**
     * Kept as one String column, so whatever the caller stores is returned verbatim with no
     * parsing here.
     */
    public String   pictures;         // 图片
    /**
     * Separate from the row id that LitePalSupport manages itself; nothing in this class keeps
     * recordId unique.
     */
    public long     recordId;         // 申请单唯一标识
    public String   remark;           // 投诉内容
    public String   reporter;         // 被投诉人/部门
    public long     reporterId;       // 被投诉人员/部门id
    public int      resourceType;     // 投诉类型
    /**
     * sonStatus and status are independent ints, and setting one never changes the other.
     */
    public int      sonStatus;        // 投诉进度
    /**
     * The field name matches BaseLitePalSupport.STATUS, so queries built with that constant filter
     * on this column.
     */
    public int      status;           // 审核状态

    public String getAddress() {
        return address;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getContact() {
        return contact;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPictures() {
        return pictures;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getRemark() {
        return remark;
    }

    public String getReporter() {
        return reporter;
    }

    public long getReporterId() {
        return reporterId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSonStatus() {
        return sonStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setReporterId(long reporterId) {
        this.reporterId = reporterId;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSonStatus(int sonStatus) {
        this.sonStatus = sonStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
