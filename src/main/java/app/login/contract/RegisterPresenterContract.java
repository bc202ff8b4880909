package app.login.contract;

import app.mvp.Presenter;

/**
 * Adds nothing to Presenter beyond fixing RegisterViewContract as its view.
 */
public interface RegisterPresenterContract extends Presenter<RegisterViewContract> {
}
