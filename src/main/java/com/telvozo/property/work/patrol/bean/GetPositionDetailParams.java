/*
 * Holds the two values needed to request one patrol point's task details: the community number and
 * the task-point id.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * @desc: 请求参数
 */
public class GetPositionDetailParams {


	public long neighNo;			//小区编号
	public long taskPositionId;    //任务-点位id


	public long getNeighNo() {
		return neighNo;
	}

	public long getTaskPositionId() {
		return taskPositionId;


	}

	public void setNeighNo(long neighNo) {
		this.neighNo = neighNo;
	}

	public void setTaskPositionId(long taskPositionId) {
		this.taskPositionId = taskPositionId;
	

	}
}
