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
     * 处理说明输入框获取焦点
     */
    void requestDealRemarkFocus();

    /**
     * 刷新添加图片列表
     */
    void refreshAddPictures();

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

    /**
     * 关闭页面
     */
    void finishPage();
}
