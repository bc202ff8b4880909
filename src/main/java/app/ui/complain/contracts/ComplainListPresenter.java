package app.ui.complain.contracts;

import app.property.base.mvp.Presenter;

/**
 * Presenter contract for the complaint list; declares nothing beyond Presenter.
 */
public interface ComplainListPresenter extends Presenter<ComplainListView> {

}
