/*
 * Presenter for the safety screen that holds only the attached view and an empty model; attachView
 * sets the view and detachView clears it.
 */
package presenter.safe;

import app.base.BasePresenter;

import model.safe.SafeModelImpl;

import ui.safe.contract.SafePresenter;
import ui.safe.contract.SafeView;

public class SafePresenterImpl extends BasePresenter implements SafePresenter {
    public SafeView view;
    public SafeModelImpl model = new SafeModelImpl();

    @Override
    public void attachView(SafeView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
