package work.task.contract;

import android.app.Activity;

import com.telvozo.property.work.task.bean.ApplyDTO;
import com.telvozo.property.work.task.bean.WorkDTO;

import app.mvp.MvpView;

/**
 * 工单详情 View
 */

public interface WorkDetailView extends MvpView {
    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 显示加载完毕
     */
    void hideLoading();

    /**
     * 获取工单号
     */
    String getWorkNo();

    /**
     * 显示工单详情
     */
    void showWorkDetail(WorkDTO work, ApplyDTO applyDTO);

    /**
     * 获取上下文
     */
    Activity getActivity();

    /**
     * 提交工单回调
     */
    void onSubmitSuccess();
}
