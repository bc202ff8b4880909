/*
 * Holds only neighNo, behind one plain getter and setter.
 */
package com.telvozo.property.push.bean;

/**
 * 推送参数：任务
 */
public class PushArgTaskRob {

    /**推送公共参数*/
    public String neighNo;

    public String getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }
}
