/*
 * Builds the praise request for one repair application and returns the service Observable. The
 * request carries the star grade, the application number and the session's neigh number.
 */
package app.repair.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.PraiseRepairRequestParam;

import app.user.UserManager;
import app.base.BaseModel;
import app.repair.contract.PraiseRepairApi;

import io.reactivex.Observable;

public class PraiseRepairModel extends BaseModel implements PraiseRepairApi {
    public Observable<BaseResponse> praiseRepair(int appraiseGrade, String applyNo) {
        PraiseRepairRequestParam param = new PraiseRepairRequestParam();
        param.setStar(appraiseGrade);
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getSession().getNeighNoLong());
        return model.praiseRepair(param);
    }
}
