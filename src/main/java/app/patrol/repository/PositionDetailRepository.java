/*
 * Passes a caller-built position detail request to the inherited model unchanged and returns the
 * Observable of its typed result, adding no parameters or checks.
 */
package app.patrol.repository;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.GetPositionDetailParams;
import com.telvozo.property.work.patrol.bean.GetPositionDetailResult;

import app.base.BaseModel;
import app.patrol.view.PositionDetailGateway;

import io.reactivex.Observable;

/**
 * @desc 位置信息
 */
public class PositionDetailRepository extends BaseModel implements PositionDetailGateway {
    /**
     * 获取点位详情
     */
    public Observable<BaseResponse<GetPositionDetailResult>>getPositionDetail(GetPositionDetailParams params){
        return model.getPositionDetail(params);
    }
}
