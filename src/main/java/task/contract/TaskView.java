/*
 * View side of the task screen's MVP pair. Through it the presenter switches the loading, empty,
 * message and refresh states, and it gives the presenter access to the host Activity or Context.
 */
package task.contract;

import android.app.Activity;
import android.content.Context;

import app.mvp.MvpView;

public interface TaskView extends MvpView {

    /**
     * 展示加载等待
     */
    void showLoading();

    /**
     * 关闭加载等待
     */
    void hideLoading();

    /**
     * 空页面显示
     */
    void showEmptyView();

    /**
     * 显示一条提示
     */
    void showMessage(String msg);

    /**
     * Sets the refresh indicator according to isRefresh.
     */
    void setRefreshing(boolean isRefresh);

    /**
     * 结束刷新
     */
    void stopLoading();

    /**
     * 获取当前宿主的Activity实例
     */
    Activity getHostActivity();

    /**
     * Returns the host's Context, alongside the Activity accessor above.
     */
    Context getHostContext();

}
