/*
 * Presenter contract for the repair detail screen, bound to a RepairDetailView.
 */
package app.repair.contract;

import app.mvp.Presenter;

public interface RepairDetailPresenter extends Presenter<RepairDetailView> {

}
