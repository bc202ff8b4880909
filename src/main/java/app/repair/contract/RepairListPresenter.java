/*
 * Presenter contract for the repair list, bound to a RepairListView.
 */
package app.repair.contract;

import app.mvp.Presenter;

public interface RepairListPresenter extends Presenter<RepairListView> {

}
