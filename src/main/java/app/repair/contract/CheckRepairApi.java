/*
 * Empty marker interface that CheckRepairModel implements for the check-repair screen.
 */
package app.repair.contract;

public interface CheckRepairApi {
}
