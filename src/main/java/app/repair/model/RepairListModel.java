/*
 * Builds a paged repair-list request from the session's neigh number and returns the service
 * Observable. SaveRepairListAction is attached so that each emitted response may be cached before
 * subscribers see it.
 */
package app.repair.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Repair;
import com.telvozo.property.work.common.bean.GetStatusListRequestParam;

import app.user.UserManager;
import app.base.BaseModel;
import app.repair.contract.RepairListApi;

import io.reactivex.Observable;

import java.util.List;

public class RepairListModel extends BaseModel implements RepairListApi {

    public Observable<BaseResponse<List<Repair>>> getRepairList(final int status,
            int type, long start, int count) {
        GetStatusListRequestParam param = new GetStatusListRequestParam();
        param.setCount(count);
        param.setNeighNo(Long.valueOf(UserManager.getInstance().getSession().getNeighNo()));
        // A status of -1 leaves the status field unset, so no status filter is sent.
        if (status != -1) {
            param.setStatus(status);
        }
        param.setType(type);
        param.setStart(start);
        // doOnNext runs the save step on every emitted response, ahead of the caller's subscriber.
        return model.getRepairList(param).doOnNext(new SaveRepairListAction(this, status, type));
    }
}
