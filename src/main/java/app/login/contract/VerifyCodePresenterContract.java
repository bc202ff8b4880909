package app.login.contract;

import app.mvp.Presenter;

/**
 * Adds nothing to Presenter beyond fixing RegisterView as its view.
 */
public interface VerifyCodePresenterContract extends Presenter<RegisterView> {
}
