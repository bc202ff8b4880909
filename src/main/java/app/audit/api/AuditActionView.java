package app.audit.api;

import app.mvp.MvpView;

/**
 * View whose submit and save buttons can be shown or hidden.
 */
public interface AuditActionView extends MvpView {
    /**
     * 设置 提交按钮，保存按钮 Visible
     *
     * @param isSubmitVisible 是否提交
     * @param isSaveVisible   是否保存
     */
    void setActionVisibility(boolean isSubmitVisible, boolean isSaveVisible);

    /**
     * 延时隐藏加载框
     */
    void hideLoadingDelayed(int delay);
}
