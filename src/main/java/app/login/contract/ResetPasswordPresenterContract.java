package app.login.contract;

import app.mvp.Presenter;

/**
 * Adds nothing to Presenter beyond fixing ResetPwdView as its view.
 */
public interface ResetPasswordPresenterContract extends Presenter<ResetPwdView> {
}
