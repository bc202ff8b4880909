package app.login.contract;

import app.mvp.MvpView;

/**
 * The register screen: phone, SMS code, password and the agreement check. setSendCodeText shows
 * the seconds left, or with -1 the send label again, active when enable is true.
 */
public interface RegisterView extends MvpView {
    String getUserName();

    String getPassword();

    String getVerifyCode();

    boolean isChecked();

    void setSendCodeEnabled(boolean enabled);

    void setSendCodeText(int countdown, boolean enable);

    void setSubmitEnabled(boolean enabled);

    void showMessage(int resId);

    void navigateToHome();
}
