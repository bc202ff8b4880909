/*
 * View contract adding loading dismissal, activity access and progress reporting.
 */
package app.decoration.view;

import android.app.Activity;

import app.mvp.MvpView;

public interface ActivityView extends MvpView {
    void hideLoading();
    Activity getActivity();

    void showProgress(int progress);
}
