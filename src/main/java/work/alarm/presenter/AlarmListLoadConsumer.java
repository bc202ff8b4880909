/*
 * Applies an alarm-list response to the presenter's shared alarm list and tells the view whether
 * more pages may exist. Load type 1 replaces the list and any other type appends to it. A non-ok
 * response goes to the presenter's error handling and reports no more data.
 */
package work.alarm.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AlarmListLoadConsumer implements Consumer<BaseResponse<List<AlarmListBean>>> {
    public final AlarmListPresenter presenter;
    public final int loadType;

    public AlarmListLoadConsumer(AlarmListPresenter presenter, int loadType) {
        this.presenter = presenter;
        this.loadType = loadType;
    }

    @Override
    public void accept(BaseResponse<List<AlarmListBean>> bean) throws Exception {
        AlarmListPresenter.getView(presenter).hideLoading();
        if (bean.isOk()) {
            if (loadType == 1) {
                AlarmListPresenter.getAlarmItems(presenter).clear();
            }
            AlarmListPresenter.getAlarmItems(presenter).addAll(bean.getParams());
            int loadSize = bean.getParams().size();
            // a full page means more data may follow
            boolean loadMore = loadType == 1 ? loadSize >= 50 : loadSize >= 20;

            AlarmListPresenter.getView(presenter).showLoadResult(loadMore, loadType);
        } else {
            presenter.handleError(AlarmListPresenter.getView(presenter), bean.getResult(), bean.getMessage());
            AlarmListPresenter.getView(presenter).showLoadResult(false, loadType);
            AlarmListPresenter.getView(presenter).hideLoading();
        }
    }
}
