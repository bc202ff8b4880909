/*
 * Paged query for the dispatch list: PagingParam's fields plus a dealResult filter and neighNo.
 */
package com.telvozo.property.work.dispatcher.bean;

import com.telvozo.property.work.common.bean.PagingParam;

public class GetDispatchListParam extends PagingParam {

    /**
     * A primitive int, so it is 0 when never set, while neighNo stays null.
     */
    public int    dealResult;
    public Long   neighNo;

    public int getDealResult() {
        return dealResult;
    }

    public void setDealResult(int dealResult) {
        this.dealResult = dealResult;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }
}
