/*
 * Presenter type bound to a ComplainDetailView, adding no methods of its own.
 */
package app.ui.complain.contracts;

import app.mvp.Presenter;

public interface ComplainDetailPresenter extends Presenter<ComplainDetailView> {

}
