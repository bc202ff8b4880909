package app.login.contract;

import android.support.v4.app.FragmentActivity;

import app.mvp.MvpView;

/**
 * The login screen as LoginPresenter drives it. showSpecialError answers result 10020 (this
 * terminal is not authorised yet); onLoggedIn answers a login made on another screen.
 */
public interface LoginView extends MvpView {
    String getUserName();

    String getPassword();

    void setSubmitEnabled(boolean enabled);

    void showMessage(int resId);

    void navigateToHome();

    void showSpecialError();

    void onLoggedIn();

    FragmentActivity getActivity();
}
