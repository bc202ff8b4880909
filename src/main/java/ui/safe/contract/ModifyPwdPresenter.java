package ui.safe.contract;

import app.mvp.Presenter;

/**
 * Presenter contract binding the password-change presenter to ModifyPwdView.
 */
public interface ModifyPwdPresenter extends Presenter<ModifyPwdView> {
}
