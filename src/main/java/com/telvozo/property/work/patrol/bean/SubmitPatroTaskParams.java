/*
 * Holds the values for submitting a whole patrol task: the community number, the task id, and an
 * int force-submit flag.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * @描述: 请求参数：提交任务
 */
public class SubmitPatroTaskParams {

	public long neighNo;//小区编号
	public long taskId;//任务id
	public int forceSubmit;//是否强制提交

	public int getForceSubmit() {
		return forceSubmit;
	}

	public long getNeighNo() {
		return neighNo;
	}

	public long getTaskId() {
		return taskId;
	}

	public void setForceSubmit(int forceSubmit) {
		this.forceSubmit = forceSubmit;
	}

	public void setNeighNo(long neighNo) {
		this.neighNo = neighNo;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/**
	 * Lists all three fields in order, for example SubmitPatroTaskParams{neighNo=5, taskId=12,
	 * forceSubmit=1}.
	 */
	@Override
	public String toString() {
		return "SubmitPatroTaskParams{" +
				"neighNo=" + neighNo +
				", taskId=" + taskId +
				", forceSubmit=" + forceSubmit +
				'}';
	}
}
