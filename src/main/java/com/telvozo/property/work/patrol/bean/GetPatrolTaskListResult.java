package com.telvozo.property.work.patrol.bean;

/**
 * One entry of the patrol task list; it carries the summary fields of PatrolTaskDetailResult.
 */
public class GetPatrolTaskListResult extends PatrolTaskDetailResult {
}
