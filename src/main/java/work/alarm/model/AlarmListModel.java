/*
 * Forwards an alarm-list query to the inherited model field and returns its observable unchanged.
 * Threading and subscription are left to the caller.
 */
package work.alarm.model;

import app.base.BaseModel;
import app.mvp.contract.BaseView;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.GetAlarmListParams;

import io.reactivex.Observable;

import java.util.List;

public class AlarmListModel extends BaseModel implements BaseView {

    public Observable<BaseResponse<List<AlarmListBean>>> getAlarmList(
            GetAlarmListParams params) {
        return model.getAlarmList(params);
    }
}
