package app.patrol.view;

import com.telvozo.property.work.patrol.bean.PositionStatusResult;

import app.mvp.MvpView;

/**
 * @desc 地位点巡查的状态的view
 */
public interface PositionStatusView extends MvpView {
    /**
     * 显示地位点状态
     *
     * @param result 实体类
     */
    void showPositionStatus(PositionStatusResult result);
}
