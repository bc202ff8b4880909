/*
 * Data holder for one patrol task's details: planned and actual start and end times, the task's
 * points, per-status counts, patrolling person, task name, status and id. Two nested classes model
 * the list items. PositionStatistics pairs a status with a count, and PositionsDetail describes
 * one point with its address, ids, requirement, sign time and status. Only getPositions guards
 * against a missing list; getPositionStatistics returns whatever was set, including null.
 */
package com.telvozo.property.work.patrol.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 巡更任务详情
 */
public class PatrolTaskDetailResult {

	public long beginTime;//任务最早开始时间
	public long endTime; //任务最晚结束时间
	public long realBeginTime;//任务实际开始时间
	public long realEndTime;//任务实际结束时间
	public List<PositionsDetail> positions;//	巡更任务项
	public List<PositionStatistics> positionStatistics;//巡更任务 次数统计
	public String patrolPerson;//巡更人名
	public String taskName;//任务名称

	public int taskStatus;//任务状态
	public long taskId;//任务id

	public long getBeginTime() {
		return beginTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getPatrolPerson() {
		return patrolPerson;
	}

	public List<PositionStatistics> getPositionStatistics() {
		return positionStatistics;
	}

	public List<PositionsDetail> getPositions() {
		// Replaces null with an empty ArrayList and stores it in the field, so later calls return
		// that same list and anything added to it is kept.
		if (positions == null) {
			positions = new ArrayList<>();
		}
		return positions;
	}

	public long getRealBeginTime() {
		return realBeginTime;
	}

	public long getRealEndTime() {
		return realEndTime;
	}

	public long getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public int getTaskStatus() {
		return taskStatus;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setPatrolPerson(String patrolPerson) {
		this.patrolPerson = patrolPerson;
	}

	public void setPositionStatistics(List<PositionStatistics> positionStatistics) {
		this.positionStatistics = positionStatistics;
	}

	/**
	 * Null is accepted here; the next getPositions call then stores and returns a new empty list.
	 */
	public void setPositions(List<PositionsDetail> positions) {
		this.positions = positions;
	}

	public void setRealBeginTime(long realBeginTime) {
		this.realBeginTime = realBeginTime;
	}

	public void setRealEndTime(long realEndTime) {
		this.realEndTime = realEndTime;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}

	/**
	 * One entry of the per-status tally: num items that have the given status.
	 */
	public static class PositionStatistics {
		/** 任务数量 */
		public int num;
		/** 任务状态 */
		public int status;

		public int getNum() {
			return num;
		}

		public int getStatus() {
			return status;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public void setStatus(int status) {
			this.status = status;
		}
	}


	/***
	 * 任务项
	 */
	public static class PositionsDetail {

		public String positionAddr;//点位地址
		/**
		 * positionId identifies the point itself, while taskPositionId below identifies this point
		 * within the task; GetPositionDetailParams and PonitCommintParams carry taskPositionId.
		 */
		public long positionId;//点位id
		public String positionName;//任务项
		public String required;//巡更要求
		public long signTime;//打卡时间
		public int status;//打卡状态
		public long taskPositionId;//任务-点位id

		public String getPositionAddr() {
			return positionAddr;
		}

		public long getPositionId() {
			return positionId;
		}

		public String getPositionName() {
			return positionName;
		}

		public String getRequired() {
			return required;
		}

		public long getSignTime() {
			return signTime;
		}

		public int getStatus() {
			return status;
		}

		public long getTaskPositionId() {
			return taskPositionId;
		}

		public void setPositionAddr(String positionAddr) {
			this.positionAddr = positionAddr;
		}

		public void setPositionId(long positionId) {
			this.positionId = positionId;
		}

		public void setPositionName(String positionName) {
			this.positionName = positionName;
		}

		public void setRequired(String required) {
			this.required = required;
		}

		public void setSignTime(long signTime) {
			this.signTime = signTime;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setTaskPositionId(long taskPositionId) {
			this.taskPositionId = taskPositionId;
		}
	}


}
