package app.patrol.view;

import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;

import app.mvp.MvpView;

/**
 * @desc 任务详情view
 */
public interface TaskDetailView extends MvpView {
    /**
     * 显示任务详情
     *
     * @param taskDetail 任务详情实体类
     */
    void showTaskDetail(PatrolTaskDetailResult taskDetail);

    /**
     * 显示项目结果
     *
     * @param itemName 项目名称
     * @param position 位置
     */
    void showItemResult(String itemName, int position);

    /**
     * 显示提交状态
     *
     * @param failed 是否失败
     */
    void showSubmitState(boolean failed, boolean finished);

    /**
     * 设置提交可否
     * @param enable 是否可提交
     */
    void setSubmitEnabled(boolean enable);

    /**
     * Starts the busy indicator that hideLoading ends; keep the two calls paired so the indicator
     * never stays on screen.
     */
    void showLoading();

    void hideLoading();

    /**
     * Stops the busy indicator once the task submission has been answered.
     */
    void dismissProgress();

    /**
     * The whole task has been submitted.
     */
    void onCommitSuccess();
}
