/*
 * Builds the requests for the dispatch screen and forwards them to the inherited model field,
 * returning each observable without subscribing to it. The detail and worker-list requests both
 * take the neighbourhood number from UserManager's current user, so a user must already be set
 * before either is called. The deal request is passed on exactly as the caller built it.
 */
package work.alarm.model;

import app.user.UserManager;
import app.base.BaseModel;
import app.mvp.contract.BaseView;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.dispatcher.bean.DealWithOneEventParams;
import com.telvozo.property.work.dispatcher.bean.DispatchDetailBean;
import com.telvozo.property.work.dispatcher.bean.GetDispatchDetailParam;
import com.telvozo.property.work.repair.bean.GetWorkerListRequestParam;
import com.telvozo.property.work.repair.bean.Worker;

import io.reactivex.Observable;

import java.util.List;

public class DispatchModel extends BaseModel implements BaseView {

    public Observable<BaseResponse<DispatchDetailBean>> getDispatchDetail(
            String alarmId, Integer alarmCategory) {
        GetDispatchDetailParam param = new GetDispatchDetailParam();
        param.setNeighNo(UserManager.getInstance().getUser().getNeighNoLong());
        param.setAlarmId(alarmId);
        param.setAlarmCategory(alarmCategory);
        return model.getDispatchDetail(param);
    }

    public Observable<BaseResponse<List<Worker>>> getWorkerList() {
        GetWorkerListRequestParam param = new GetWorkerListRequestParam();
        param.setNeighNo(UserManager.getInstance().getUser().getNeighNoLong());
        return model.getWorkerList(param);
    }

    public Observable<BaseResponse> dealWithEvent(DealWithOneEventParams params) {
        return model.dealWithEvent(params);
    }
}
