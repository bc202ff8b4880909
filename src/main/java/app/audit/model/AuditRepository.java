/*
 * Builds request parameter objects for audit-related server calls and hands them to the inherited
 * model field, returning its Observables without subscribing. Nothing runs until a caller
 * subscribes. Three methods stamp the neighbourhood number from UserManager's current
 * neighbourhood info, so that info must be set before they are called. dealAlarm is the exception:
 * it passes the caller's parameters through unchanged, so the caller fills in the neighbourhood
 * itself.
 */
package app.audit.model;

import app.user.UserManager;
import app.base.BaseModel;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.common.bean.RequestCloseRequestParam;
import com.telvozo.property.work.dispatcher.bean.DealAlarmParams;
import com.telvozo.property.work.repair.bean.GetConfigRequestParam;
import com.telvozo.property.work.repair.bean.GetConfigResponseParam;
import com.telvozo.property.work.repair.bean.GetWorkerListRequestParam;
import com.telvozo.property.work.repair.bean.Worker;
import io.reactivex.Observable;

import java.util.List;

public class AuditRepository extends BaseModel {
    public Observable<BaseResponse<GetConfigResponseParam>> getCycleConfig() {
        GetConfigRequestParam param = new GetConfigRequestParam();
        // Asks the repair configuration endpoint for the entry under the "cycleTime" key for the
        // current neighbourhood.
        param.setConfigKey("cycleTime");
        param.setNeighNo(UserManager.getInstance().getNeighInfo().getNeighNoLong());
        return model.getRepairConfig(param);
    }

    /**
     * The apply type is passed through so the server can return workers for that kind of
     * application.
     */
    public Observable<BaseResponse<List<Worker>>> getWorkerList(String applyType) {
        GetWorkerListRequestParam param = new GetWorkerListRequestParam();
        param.setNeighNo(UserManager.getInstance().getNeighInfo().getNeighNoLong());
        param.setApplyType(applyType);
        return model.getWorkers(param);
    }

    /**
     * applyNoFrom names the application to close, applyType its kind, and remark is the user's
     * free text, all sent as given.
     */
    public Observable<BaseResponse> requestClose(String applyNoFrom, String applyType, String remark) {
        RequestCloseRequestParam param = new RequestCloseRequestParam();
        param.setApplyNoFrom(applyNoFrom);
        param.setApplyType(applyType);
        param.setNeighNo(UserManager.getInstance().getNeighInfo().getNeighNoLong());
        param.setRemark(remark);
        return model.requestCloseWork(param);
    }

    public Observable<BaseResponse> dealAlarm(DealAlarmParams params) {
        return model.dealAlarm(params);
    }
}
