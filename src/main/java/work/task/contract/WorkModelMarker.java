/*
 * Empty marker interface, implemented by WorkDetailModel; it declares no methods.
 */
package work.task.contract;

public interface WorkModelMarker {
}
