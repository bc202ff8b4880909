/*
 * Empty marker interface that PraiseRepairModel implements for the praise request.
 */
package app.repair.contract;

public interface PraiseRepairApi {
}
