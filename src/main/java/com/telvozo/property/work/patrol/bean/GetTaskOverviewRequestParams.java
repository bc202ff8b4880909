/*
 * Carries the neighbourhood number and the time range for a patrol statistics request as three
 * longs with getters and setters. Nothing here checks that firstTime comes before lastTime.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * Patrol statistics request for a neighbourhood between firstTime and lastTime.
 */
public class GetTaskOverviewRequestParams {
    public long neighNo;
    public long firstTime;
    public long lastTime;

    public long getNeighNo() {
        return neighNo;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
