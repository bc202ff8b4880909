/*
 * Parameters for requesting the pending-audit list: application types, a start timestamp, a start
 * position and count, the community number and the to-do type.
 */
package com.telvozo.property.work.audit.bean;

/**
 * 请求参数
 */

public class GetWaitAuditListRequestParam {
    /**
     * 申请类型
     */
    public String applyType = "announceApply,repairCloseApply,complaintCloseApply,household,parkingSpaceRental";

    /**
     * 开始时间戳
     */
    public Long applyTimestamp;

    /**
     * 查询条数
     */
    public int count;

    /**
     * 小区编号
     */
    public long neighNo;

    /**
     * 开始位置
     */
    public Integer start;

    /**
     * 待办事项类型
     */
    public int type;

    /**
     * applyTimestamp and start are boxed and stay null until set, while count, neighNo and type
     * read 0.
     */
    public Long getApplyTimestamp() {
        return applyTimestamp;
    }

    public String getApplyType() {
        return applyType;
    }

    public int getCount() {
        return count;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public Integer getStart() {
        return start;
    }

    public int getType() {
        return type;
    }

    public void setApplyTimestamp(Long applyTimestamp) {
        this.applyTimestamp = applyTimestamp;
    }

    /**
     * applyType defaults to five comma-separated type names; this setter replaces the whole
     * string, so keeping some of them means passing them again in the same comma-separated form.
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setType(int type) {
        this.type = type;
    }
}
