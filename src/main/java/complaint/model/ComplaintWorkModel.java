/*
 * Builds the request bodies the complaint detail screen sends, each filled with the current user's
 * neighborhood number read from UserManager at call time. getComplaintDetail fetches one
 * complaint. sendToWorker and sendToWorkerWithCycle both go through sendWork and differ in type
 * and in which account fields they fill. submitRemarkOnly sends only a remark through
 * reportNoSendWork. Each method only builds its request and returns the model's Observable;
 * nothing is sent until it is subscribed.
 */
package complaint.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.common.bean.NoSendWorkRequestParam;
import com.telvozo.property.work.common.bean.SendWorkRequestParam;
import com.telvozo.property.work.complaint.bean.GetComplaintDetailResponseParam;
import com.telvozo.property.work.repair.bean.ApplyNoParam;
import com.telvozo.property.work.repair.bean.Worker;

import app.base.BaseModel;
import app.ui.complain.contracts.ComplainPageMarker;
import app.user.UserManager;

import io.reactivex.Observable;

public class ComplaintWorkModel extends BaseModel implements ComplainPageMarker {

    public Observable<BaseResponse<GetComplaintDetailResponseParam>> getComplaintDetail(String applyNo) {
        ApplyNoParam applyNoParam = new ApplyNoParam();
        applyNoParam.setApplyNo(applyNo);
        applyNoParam.setNeighNo(UserManager.getInstance().getUserInfo().getNeighNoLong());
        return model.getComplaintDetail(applyNoParam);
    }

    public Observable<BaseResponse> sendToWorker(String applyNo, String remark, Worker worker) {
        SendWorkRequestParam param = new SendWorkRequestParam();
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getUserInfo().getNeighNoLong());
        // applyType is 2 in all three submit requests here; type 2 matches the direct-send mode
        // that ComplaintDetailPresenter picks with sendType 2.
        param.setApplyType(2);
        param.setType(2);
        param.setRemark(remark);
        param.setActualAccountId(worker.getId());
        param.setActualAccountName(worker.getRealName());
        return model.sendWork(param);
    }

    public Observable<BaseResponse> sendToWorkerWithCycle(String applyNo, String remark, Worker worker, float cycleTime) {
        SendWorkRequestParam param = new SendWorkRequestParam();
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getUserInfo().getNeighNoLong());
        param.setApplyType(2);
        // Type 3 names the worker as a candidate rather than as the actual account, and adds
        // cycleTime, the value the presenter picks from its 0.5 to 24 time options.
        param.setType(3);
        param.setRemark(remark);
        param.setCycleTime(cycleTime);
        param.setCandidateId(worker.getId());
        param.setCandidateName(worker.getRealName());
        return model.sendWork(param);
    }

    public Observable<BaseResponse> submitRemarkOnly(String applyNo, String remark) {
        NoSendWorkRequestParam param = new NoSendWorkRequestParam();
        param.setApplyNo(applyNo);
        param.setNeighNo(UserManager.getInstance().getUserInfo().getNeighNoLong());
        param.setApplyType(2);
        param.setRemark(remark);
        return model.reportNoSendWork(param);
    }
}
