package ui.safe.contract;

import app.mvp.Presenter;

/**
 * Presenter contract binding the safety screen presenter to SafeView.
 */
public interface SafePresenter extends Presenter<SafeView> {

}
