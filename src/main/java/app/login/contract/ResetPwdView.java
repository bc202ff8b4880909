package app.login.contract;

import app.mvp.MvpView;

/**
 * The reset-password screen. showResetSuccess hands the phone back to login; hideLoading(delay)
 * closes the loading dialog after delay milliseconds.
 */
public interface ResetPwdView extends MvpView {
    String getUserName();

    String getPassword();

    String getVerifyCode();

    void setSendCodeEnabled(boolean enabled);

    void setSendCodeText(int countdown, boolean enable);

    void setSubmitEnabled(boolean enabled);

    void showMessage(int resId);

    void showResetSuccess(String userName);

    void hideLoading(int delayMillis);
}
