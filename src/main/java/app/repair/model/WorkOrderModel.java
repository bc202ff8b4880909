/*
 * Builds the work-order requests for one repair application, each carrying the application number
 * and the session's neigh number as a long. getRepairDetail fetches the detail. sendWork and
 * sendWorkWithCycle both go to resendWork, and sendWorkNoSend goes to cancelNoSendWork. All three
 * send calls set apply type 1, and each returns the service Observable for the caller to subscribe
 * to.
 */
package app.repair.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.common.bean.NoSendWorkRequestParam;
import com.telvozo.property.work.common.bean.SendWorkRequestParam;
import com.telvozo.property.work.repair.bean.ApplyNoParam;
import com.telvozo.property.work.repair.bean.GetRepairDetailResponseParam;
import com.telvozo.property.work.repair.bean.Worker;

import app.user.UserManager;
import app.base.BaseModel;
import app.repair.contract.WorkOrderApi;

import io.reactivex.Observable;

public class WorkOrderModel extends BaseModel implements WorkOrderApi {

    public Observable<BaseResponse<GetRepairDetailResponseParam>> getRepairDetail(String applyNo) {
        ApplyNoParam param = new ApplyNoParam();
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getSession().getNeighNoLong());
        return model.getRepairDetail(param);
    }

    /**
     * Type 2 request: the worker's id and real name go into the actual-account fields.
     */
    public Observable<BaseResponse> sendWork(String applyNo, String remark, Worker worker) {
        SendWorkRequestParam param = new SendWorkRequestParam();
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getSession().getNeighNoLong());
        param.setApplyType(1);
        param.setType(2);
        param.setRemark(remark);
        param.setActualAccountId(worker.getId());
        param.setActualAccountName(worker.getRealName());
        return model.resendWork(param);
    }

    /**
     * Type 3 request: the worker goes into the candidate fields instead, and cycleTime is added.
     * It shares resendWork with sendWork.
     */
    public Observable<BaseResponse> sendWorkWithCycle(String applyNo, String remark, Worker worker, float cycleTime) {
        SendWorkRequestParam param = new SendWorkRequestParam();
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getSession().getNeighNoLong());
        param.setApplyType(1);
        param.setType(3);
        param.setRemark(remark);
        param.setCycleTime(cycleTime);
        param.setCandidateId(worker.getId());
        param.setCandidateName(worker.getRealName());
        return model.resendWork(param);
    }

    /**
     * Uses a different parameter class and sends no worker and no type, only the application,
     * neigh number, apply type and remark.
     */
    public Observable<BaseResponse> sendWorkNoSend(String applyNo, String remark) {
        NoSendWorkRequestParam param = new NoSendWorkRequestParam();
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getSession().getNeighNoLong());
        param.setApplyType(1);
        param.setRemark(remark);
        return model.cancelNoSendWork(param);
    }

}
