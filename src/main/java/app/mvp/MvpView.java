package app.mvp;

import android.content.Context;

/**
 * What every screen offers its presenter: messages as a toast or a dialog, a loading indicator
 * with a message, and its Context.
 */
public interface MvpView {

    void showToast(int resId);

    void showToast(String message);

    void showDialog(int resId);

    void showDialog(String message);

    void showLoading(int resId);

    void hideLoading();

    Context getContext();
}
