/*
 * Forwards a point submission bean built by the caller straight to the inherited model and returns
 * its Observable of an untyped BaseResponse.
 */
package app.patrol.repository;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.PonitCommintParams;

import app.base.BaseModel;
import app.patrol.view.PointCommitGateway;

import io.reactivex.Observable;

/**
 * @desc 点位提交仓库
 */
public class PointCommitRepository extends BaseModel implements PointCommitGateway {
    /**
     * 提交点位
     */
    public Observable<BaseResponse> commitPoint(PonitCommintParams params) {
        return model.commitPoint(params);
    }
}
