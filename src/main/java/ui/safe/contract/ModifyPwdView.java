package ui.safe.contract;

import app.mvp.MvpView;

/**
 * View contract supplying the three password inputs and a success callback.
 */
public interface ModifyPwdView extends MvpView {
    String getOldPwd();

    String getNewPwd();

    String getConfirmPwd();

    void onModifySuccess();
}
