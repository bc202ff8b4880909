/*
 * Carries the values submitted for one patrol point: scene and surroundings image strings, a
 * remark, the community number, a result code, and the task-point and task ids. Every field except
 * neighNo has a same-named, same-typed field in GetPositionDetailResult, so those values can be
 * copied across field by field. The accessors are plain pass-throughs with no checks.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * @描述: 巡更提交参数
 */
public class PonitCommintParams {


	public String positionUrls;    //现场图片
	public String environmentUrls;    //大环境图片
	public String remark ;            //记录
	public long neighNo;            //小区编号
	public int resultCode;            //结果码
	public long taskPositionId;    //任务-点位id
	public long taskId;            //任务id


	public String getEnvironmentUrls() {
		return environmentUrls;
	}

	public long getNeighNo() {
		return neighNo;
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

	public long getTaskPositionId() {
		return taskPositionId;


	}

	public void setEnvironmentUrls(String environmentUrls) {
		this.environmentUrls = environmentUrls;
	}

	public void setNeighNo(long neighNo) {
		this.neighNo = neighNo;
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

	public void setTaskPositionId(long taskPositionId) {
		this.taskPositionId = taskPositionId;

	}

}
