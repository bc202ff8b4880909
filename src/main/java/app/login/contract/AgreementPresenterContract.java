package app.login.contract;

import app.mvp.Presenter;

/**
 * Adds nothing to Presenter beyond fixing AgreementView as its view.
 */
public interface AgreementPresenterContract extends Presenter<AgreementView> {
}
