/*
 * Presenter contract for the repair tab screen, bound to a RepairTabView.
 */
package app.repair.contract;

import app.mvp.Presenter;

public interface RepairTabPresenter extends Presenter<RepairTabView> {

}
