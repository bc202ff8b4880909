/*
 * Wraps the neighbourhood requests of the inherited model for NeighPresenter. fetchNeighbors adds
 * a doOnNext step, NeighSaveConsumer, that runs before subscribers see each response and stores
 * the first neighbourhood locally. bindNeighbor passes the bind request through unchanged.
 */
package app.neigh.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.NeighInfo;

import app.base.BaseModel;
import app.neigh.contract.NeighBaseContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 小区界面模型
 *
 */
public class NeighModel extends BaseModel implements NeighBaseContract {

    /**
     * 查询小区列表
     *
     * @param neighNo 小区编号
     * @return 小区列表的请求
     */
    public Observable<BaseResponse<List<NeighInfo>>> fetchNeighbors(final String neighNo) {
        //请求成功后将第一个小区信息存本地
        return model.getNeighInfo(neighNo)
                .doOnNext(new NeighSaveConsumer(this));
    }

    /**
     * 请求绑定小区
     * @param neighNo 小区编号
     * @return 绑定的请求
     */
    public Observable<BaseResponse> bindNeighbor(final String neighNo) {
        // No side step is attached; NeighBindConsumer and NeighBindErrorConsumer in the presenter
        // handle the result.
        return model.bindNeigh(neighNo);
    }
}
