/*
 * Audited-list request: the paging fields come from PagingParam, plus a primitive neighNo that
 * reads 0 until set.
 */
package com.telvozo.property.work.audit.bean;

import com.telvozo.property.work.common.bean.PagingParam;

/**
 * @Description: 获取已审核列表请求参数
 */

public class GetAuditedListRequestParam extends PagingParam {
    /**
     * 小区编号
     */
    public long neighNo;

    public long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }
}
