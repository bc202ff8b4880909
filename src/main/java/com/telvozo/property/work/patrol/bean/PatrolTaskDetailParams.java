/*
 * Holds the request values for fetching a patrol task's point details page by page: community
 * number, task id, task type, and a start offset with a count. Fields are public, and the
 * accessors add no checks.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * @描述: 获取任务点位详情参数
 */
public class PatrolTaskDetailParams {
	public long neighNo;// 小区编号
	public long taskId;//任务id
	public int type;//任务类型
	public long start;//起始位置
	public int count;//获取几条数据

	public int getCount() {
		return count;
	}

	public long getNeighNo() {
		return neighNo;
	}

	public long getStart() {
		return start;
	}

	public long getTaskId() {
		return taskId;
	}

	public int getType() {
		return type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setNeighNo(long neighNo) {
		this.neighNo = neighNo;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
