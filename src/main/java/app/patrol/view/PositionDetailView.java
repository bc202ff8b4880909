package app.patrol.view;

import com.telvozo.property.work.patrol.bean.GetPositionDetailResult;

import app.mvp.MvpView;

/**
 * @desc 点位详情view
 */
public interface PositionDetailView extends MvpView {
    /**
     * 显示点位详情
     * @param result 返回result
     */
    void showPositionDetail(GetPositionDetailResult result);

    /**
     * 显示点位提交信息
     *
     * @param itemName 项目名称
     * @param position 位置
     */
    void showPositionNotice(String itemName, int position);
}
