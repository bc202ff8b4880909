package app.neigh.contract;

import com.telvozo.property.db.bean.NeighInfo;

import app.mvp.MvpView;

import java.util.List;

/**
 * 小区界面契约
 *
 */
public interface NeighView extends MvpView {

    /**
     * 显示查询到的小区列表
     *
     * @param neighbors 小区信息列表
     */
    void showNeighbors(List<NeighInfo> neighbors);

    /**
     * 关闭界面
     */
    void close();
}
