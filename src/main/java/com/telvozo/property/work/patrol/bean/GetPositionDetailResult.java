/*
 * Data holder for the details of one patrol point within a task. It carries the result code and
 * ids, image strings for the scene and the wider surroundings, the remark, the patrolling person
 * and commit time, task and point names, the address and the point status.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * @desc: 巡更点位任务详情
 */
public class GetPositionDetailResult {
	
	/**
	 * Fields are public and also have getters and setters, so both routes read and write the same
	 * values without any checks.
	 */
	public int     resultCode;			//结果码
	public long 	taskPositionId;		//任务-点位id
	/**
	 * Each image field is a single String, so any set of images arrives as one string rather than
	 * a list.
	 */
	public String 	positionUrls ;   	//现场图片
	public String 	environmentUrls;   	//大环境图片
	public String 	remark;     		//记录
	public String 	patrolPerson;      	//巡更人
	public long 	commitTime;       	//提交时间
	public String 	taskName;         	//任务名称
	public String 	positionName;      	//点位名称
	public long 	taskId ;          	//任务Id
	public String 	positionAddr;       //点位地址
	/**
	 * The status is a bare int; this class defines no constants for its values.
	 */
	public int positionStatus;  			//点位状态



	public long getCommitTime() {
		return commitTime;
	}

	public String getEnvironmentUrls() {
		return environmentUrls;
	}

	public String getPatrolPerson() {
		return patrolPerson;
	}

	public String getPositionAddr() {
		return positionAddr;
	}

	public String getPositionName() {
		return positionName;
	}

	public int getPositionStatus() {
		return positionStatus;
	}

	public String getPositionUrls() {
		return positionUrls;
	}

	public String getRemark() {
		return remark;
	}

	public int getResultCode() {
		return resultCode;
	}

	public long getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public long getTaskPositionId() {
		return taskPositionId;
	}

	public void setCommitTime(long commitTime) {
		this.commitTime = commitTime;
	}

	public void setEnvironmentUrls(String environmentUrls) {
		this.environmentUrls = environmentUrls;
	}

	public void setPatrolPerson(String patrolPerson) {
		this.patrolPerson = patrolPerson;
	}

	public void setPositionAddr(String positionAddr) {
		this.positionAddr = positionAddr;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setPositionStatus(int positionStatus) {
		this.positionStatus = positionStatus;
	}

	public void setPositionUrls(String positionUrls) {
		this.positionUrls = positionUrls;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setTaskPositionId(long taskPositionId) {
		this.taskPositionId = taskPositionId;
	}
}
