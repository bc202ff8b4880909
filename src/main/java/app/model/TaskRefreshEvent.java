package app.model;

/**
 * Posted on the bus when a work order changes; the task list marks itself for refresh and the task screen turns to its second page.
 */
public class TaskRefreshEvent {
}
