package work.alarm.model;

import app.base.BaseModel;
import com.app.property.work.dispatch.contract.ModelContract;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.GetAlarmListParams;

import io.reactivex.Observable;

import java.util.List;

public class AlarmListModel extends BaseModel implements ModelContract {

    /**
     * Paging, deal-state filter and neighbourhood all come from params as built by the caller.
     */
    public Observable<BaseResponse<List<AlarmListBean>>> getAlarmList(
            GetAlarmListParams params) {
        return api.getAlarmList(params);
    }
}
