/*
 * Presenter contract for the add-repair screen, bound to an AddRepairView.
 */
package app.repair.contract;

import app.mvp.Presenter;

public interface AddRepairPresenter extends Presenter<AddRepairView> {

}
