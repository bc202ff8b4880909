/*
 * Paged query for the alarm list: PagingParam's fields plus a dealState filter and neighNo.
 */
package com.telvozo.property.work.dispatcher.bean;

import com.telvozo.property.work.common.bean.PagingParam;

public class GetAlarmListParams extends PagingParam {

    /**
     * A primitive int, so an unset filter is 0 rather than null.
     */
    public int    dealState;
    public Long   neighNo;

    public int getDealState() {
        return dealState;
    }

    public void setDealState(int dealState) {
        this.dealState = dealState;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }
}
