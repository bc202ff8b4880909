/*
 * Success half of the per-neighbourhood alarm query. It hides the loading indicator, counts the
 * response, and when the response holds alarms adds one PendingAlarmBean carrying this
 * neighbourhood number and the first alarm's time. When the processed count reaches the total,
 * HomePresenter routes to an alarm neighbourhood.
 */
package app.home.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.PendingAlarmBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AlarmListSubscriber implements Consumer<BaseResponse<List<AlarmListBean>>> {
    public final HomePresenter presenter;
    public final Long neighNo;

    public AlarmListSubscriber(HomePresenter target, Long neighNo) {
        presenter = target;
        this.neighNo = neighNo;
    }

    @Override public void accept(BaseResponse<List<AlarmListBean>> response) throws Exception {
        presenter.mainView.hideLoading();
        // Counted before the ok check, so a failed or empty response still advances the tally;
        // otherwise routing would never trigger.
        HomePresenter.incrementProcessedCount(presenter);
        if (response.isOk()) {
            if (response.getParams() != null && response.getParams().size() > 0) {
                PendingAlarmBean alarm = new PendingAlarmBean();
                alarm.setNeighs(neighNo);
                // Only the first item's time is kept, so each neighbourhood adds at most one
                // pending alarm.
                alarm.setAlarmTime(response.getParams().get(0).getAlarmTime());
                HomePresenter.getPendingAlarms(presenter).add(alarm);
            }
        }
        if (HomePresenter.getProcessedCount(presenter) == HomePresenter.getTotalCount(presenter)) {
            HomePresenter.routeToAlarmNeighbourOf(presenter);
        }
    }
}
