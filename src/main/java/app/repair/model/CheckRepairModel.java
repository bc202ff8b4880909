/*
 * Builds the check request for one repair application and returns the service Observable. The
 * request carries the remark, the result type and the session's neigh number as a long.
 */
package app.repair.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.CheckRepairRequestParam;

import app.user.UserManager;
import app.base.BaseModel;
import app.repair.contract.CheckRepairApi;

import io.reactivex.Observable;

public class CheckRepairModel extends BaseModel implements CheckRepairApi {
    /**
     * The status argument goes into the result type field; CheckRepairPresenterImpl passes 1 when
     * passed and 2 otherwise.
     */
    public Observable<BaseResponse> checkRepair(int status, String remark, String applyNo) {
        CheckRepairRequestParam param = new CheckRepairRequestParam();
        param.setRemark(remark);
        param.setResultType(status);
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getSession().getNeighNoLong());
        return model.checkRepair(param);
    }
}
