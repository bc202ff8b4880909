/*
 * Presenter type bound to a ComplainListView, adding no methods of its own.
 */
package app.ui.complain.contracts;

import app.mvp.Presenter;

public interface ComplainListPresenter extends Presenter<ComplainListView> {

}
