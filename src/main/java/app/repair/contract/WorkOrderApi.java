/*
 * Empty marker interface that WorkOrderModel implements for work-order requests.
 */
package app.repair.contract;

public interface WorkOrderApi {

}
