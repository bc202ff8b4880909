package app.login.contract;

import app.mvp.MvpView;

/**
 * The screen that authorises this terminal with an SMS code (AuthTerminalActivity). The user name
 * and password are those of the login that was refused with 10020. setSendCodeText shows the
 * seconds left, or with -1 the send label again.
 */
public interface RegisterViewContract extends MvpView {
    String getUserName();

    String getPassword();

    String getVerifyCode();

    void setSubmitEnabled(boolean enabled);

    void setSendCodeEnabled(boolean enabled);

    void setSendCodeText(int seconds);

    void clearVerifyCode();

    void showMessage(int resId);

    void navigateToHome();
}
