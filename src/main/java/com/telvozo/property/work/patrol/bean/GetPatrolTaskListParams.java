/*
 * Mutable holder for the query values used to fetch a patrol task list: community number, task
 * type, two time bounds, and a start index with a count for paging. Every field is public, and the
 * getters and setters read and write those fields directly with no checks, so either route sees
 * the same values.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * @描述: 获取巡更任务列表参数
 */
public class GetPatrolTaskListParams {

	public long neighNo;       //小区编号
	public int type;           //任务类型
	public long firstTime;     //获取最近的任务记录
	public long lastTime;		//获取之前的任务记录
	public long start;			//从任务列表的第几个开始
	public int count;			//获取几条数据

	public int getCount() {
		return count;
	}

	public long getFirstTime() {
		return firstTime;
	}

	public long getLastTime() {
		return lastTime;
	}

	public long getNeighNo() {
		return neighNo;
	}

	public long getStart() {
		return start;
	}

	public int getType() {
		return type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFirstTime(long firstTime) {
		this.firstTime = firstTime;
	}

	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

	public void setNeighNo(long neighNo) {
		this.neighNo = neighNo;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setType(int type) {
		this.type = type;
	}
}
