package app.login.contract;

import app.mvp.MvpView;

/**
 * The privacy-policy / user-agreement page: loads the address the server gives, or shows that
 * loading failed.
 */
public interface AgreementView extends MvpView {
    void loadUrl(String url);

    void showLoadError();
}
