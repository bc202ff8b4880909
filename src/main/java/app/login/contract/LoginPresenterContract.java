package app.login.contract;

import app.mvp.Presenter;

/**
 * Presenter bound to a LoginView; it also listens on the bus for logins made elsewhere.
 */
public interface LoginPresenterContract extends Presenter<LoginView> {
    void registerRxBusEvent();
}
