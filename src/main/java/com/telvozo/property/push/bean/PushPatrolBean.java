package com.telvozo.property.push.bean;

/**
 * Push argument carrying neighNo and taskId.
 */
public class PushPatrolBean {
    /**推送公共参数*/
    public String neighNo;
    /**
     * A boxed Long, so it is null when absent.
     */
    public Long taskId;

    public String getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
