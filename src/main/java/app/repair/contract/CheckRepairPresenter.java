/*
 * Presenter contract for the check-repair screen, bound to a CheckRepairView.
 */
package app.repair.contract;

import app.mvp.Presenter;

public interface CheckRepairPresenter extends Presenter<CheckRepairView> {

}
