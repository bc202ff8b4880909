/*
 * Holds one repair request as a LitePal row. Most fields use boxed types, so unset columns read as
 * null, while getStar and getSonStatus turn missing or bad values into 0. sonStatus is stored as a
 * String column but is set and read as an Integer, converting on each call.
 */
package com.telvozo.property.db.bean;

/**
 * 报修申请本地数据库存储
 */
public class Repair extends BaseLitePalSupport {
    public String   address;          // 报修地址
    public String   applyNo;          // 申请单号
    public String   area;             // 区域
    /**
     * createTime and recordId are boxed Long, unlike Complaint's primitives, so they stay null
     * until set.
     */
    public Long     createTime;       // 申请时间
    /**
     * The getters for dealAble, selfCreate, selfStatus, status and type can return null, so
     * unboxing their results into int throws NullPointerException.
     */
    public Integer  dealAble;         // 是否可抢单
    public String   pictures;         // 图片
    public Long     recordId;         // 申请单唯一标识
    public String   remark;           // 报修内容
    public String   reporter;         // 报修人
    public Integer  selfCreate;       // 是否自己创建
    public Integer  selfStatus;       // 是否本人申请单
    /**
     * Stored as text: setSonStatus writes it and getSonStatus parses it back.
     */
    public String   sonStatus;        // 申请单状态
    public Integer  star;             // 申请单评星
    public Integer  status;           // 审核状态
    public Integer  type;             // 报修方式

    public String getAddress() {
        return address;
    }
    public String getApplyNo() {
        return applyNo;
    }
    public String getArea() {
        return area;
    }
    public Long getCreateTime() {
        return createTime;
    }
    public Integer getDealAble() {
        return dealAble;
    }
    public String getPictures() {
        return pictures;
    }
    public Long getRecordId() {
        return recordId;
    }
    public String getRemark() {
        return remark;
    }
    public String getReporter() {
        return reporter;
    }
    public Integer getSelfCreate() {
        return selfCreate;
    }
    public Integer getSelfStatus() {
        return selfStatus;
    }
    /**
     * Integer.parseInt turns "3" into 3, while null, "null" and any non-numeric text throw and the
     * catch returns 0, so 0 also stands for an unparseable status.
     */
    public Integer getSonStatus() {
        int  result = 0 ;
        try {
            result = Integer.parseInt(sonStatus);
        }catch (Exception e){
            result = 0;
        }
        return result ;
    }
    public Integer getStar() {
        // A null star, as on a row that never set it, reads as 0.
        if (star == null) {
            return 0;
        }
        return star;
    }
    public Integer getStatus() {
        return status;
    }
    public Integer getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }
    public void setArea(String area) {
        this.area = area;
    }
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    public void setDealAble(Integer dealAble) {
        this.dealAble = dealAble;
    }
    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setReporter(String reporter) {
        this.reporter = reporter;
    }
    public void setSelfCreate(Integer selfCreate) {
        this.selfCreate = selfCreate;
    }
    public void setSelfStatus(Integer selfStatus) {
        this.selfStatus = selfStatus;
    }
    /**
     * String.valueOf on a null Integer stores the text "null", which getSonStatus later reads back
     * as 0; a value of 5 is stored as "5".
     */
    public void setSonStatus(Integer sonStatus) {
        this.sonStatus = String.valueOf(sonStatus);
    }
    public void setStar(Integer star) {
        this.star = star;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public void setType(Integer type) {
        this.type = type;
    }
}
