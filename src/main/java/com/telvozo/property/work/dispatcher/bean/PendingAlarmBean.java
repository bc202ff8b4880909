/*
 * Adds one nullable Long, neighs, to the AlarmListBean item, through a public field or its
 * accessors.
 */
package com.telvozo.property.work.dispatcher.bean;

/**
 * 工单待派发告警列表bean
 */

public class PendingAlarmBean extends AlarmListBean {

    public Long neighs;

    public Long getNeighs() {
        return neighs;
    }

    public void setNeighs(Long neighs) {
        this.neighs = neighs;
    }
}
