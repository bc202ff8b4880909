/*
 * Empty marker interface that AddRepairModel implements for the add-repair screen.
 */
package app.repair.contract;

public interface AddRepairApi {
}
