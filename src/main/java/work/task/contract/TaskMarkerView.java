/*
 * Empty marker interface, implemented by TaskListModel; it declares no methods.
 */
package work.task.contract;

public interface TaskMarkerView {
}
