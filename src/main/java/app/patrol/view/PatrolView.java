package app.patrol.view;

import android.app.Activity;

import app.mvp.MvpView;

/**
 * @desc 巡查主界面view
 */
public interface PatrolView extends MvpView {
    /**
     * 显示页面
     *
     * @param position 页面
     */
    void showPage(int position);

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 显示弱网
     */
    void showEmptyState();

    /**
     * 显示toast
     *
     * @param message 消息
     * @param duration 时间
     */
    void showToast(String message, int duration);

    /**
     * Hands callers the hosting Activity so they can reach an Android Context through the view
     * interface.
     */
    Activity getActivity();

    /**
     * Shows a notice about the submitted point; type 2 closes the page on confirm.
     */
    void showPositionNotice(String message, int type);

    void hideLoading();
}
