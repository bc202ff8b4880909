package app.patrol.view;

import com.telvozo.property.work.patrol.bean.PositionStatusResult;

import app.calendar.CalendarDate;
import app.mvp.MvpView;

import java.util.Map;

/**
 * @desc 今日巡检view
 */
public interface PatrolOverviewView extends MvpView {
    /**
     * 显示巡查本地状态条
     *
     * @param statusMap 状态+日期
     */
    void showStatusMap(Map<String, CalendarDate> statusMap);

    /**
     * 显示日历选择状态
     *
     * @param success 是否成功
     * @param visibility 可见性
     */
    void showProgress(boolean success, int visibility);

    /**
     * 显示当日巡查网络状态
     *
     * @param result 实体类
     */
    void showPositionStatus(PositionStatusResult result);

    /**
     * 显示错误状态
     */
    void showErrorCode(int visibility);
}
