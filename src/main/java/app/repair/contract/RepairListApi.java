/*
 * Empty marker interface that RepairListModel implements for the repair list.
 */
package app.repair.contract;

public interface RepairListApi {
}
