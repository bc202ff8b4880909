package work.task.contract;

import app.mvp.MvpView;

/**
 * 工单 View，负责View接口提供
 */

public interface TaskListView extends MvpView {
    /**
     * 改变刷新状态
     *
     * @param isRefresh true：正在刷新 false：停止刷新
     */
    void setRefreshing(boolean isRefresh, boolean isError);

    /**
     * 获取页码
     */
    int getPageIndex();

}
