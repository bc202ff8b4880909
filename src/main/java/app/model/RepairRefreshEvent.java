package app.model;

/**
 * Posted on the bus when a repair order is added, checked or dealt with; the repair list lets paging resume.
 */
public class RepairRefreshEvent {
}
