/*
 * Drives the alarm list. loadAlarms builds a query from the user's neighbourhood and the
 * deal-state filter, and its result consumers fill alarmList and report back to the view. refresh
 * loads the first 50 from start 0, and loadMore pages 20 at a time after the last loaded id.
 * onStart also listens for RefreshListEvent, which only sets needRefresh, and refresh clears that
 * flag. attachView must run first because it creates the model that loadAlarms uses.
 */
package work.alarm.presenter;

import android.arch.lifecycle.Lifecycle;

import app.bus.EventBus;
import app.util.AppLog;
import app.user.UserManager;
import app.base.BasePresenter;
import app.model.RefreshListEvent;
import work.alarm.contract.AlarmListContract;
import work.alarm.contract.AlarmListView;
import work.alarm.model.AlarmListModel;
import com.telvozo.property.R;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.GetAlarmListParams;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AlarmListPresenter extends BasePresenter implements AlarmListContract {

    public AlarmListView view;
    public AlarmListModel model;
    /**
     * Shared with AlarmListLoadConsumer, which clears it on a refresh and appends to it otherwise.
     */
    public List<AlarmListBean> alarmList = new ArrayList<>();
    public boolean needRefresh = false;

    /**
     * Sent as the deal state of every query; it stays 1 until setDealStateFilter changes it, and a
     * change takes effect on the next load.
     */
    public int dealStateFilter = 1;

    public static AlarmListView getView(AlarmListPresenter presenter) {
        return presenter.view;
    }

    public static List getAlarmItems(AlarmListPresenter presenter) {
        return presenter.alarmList;
    }

    @Override
    public void attachView(AlarmListView view) {
        this.view = view;
        model = new AlarmListModel();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public List<AlarmListBean> getAlarmList() {
        return alarmList;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setDealStateFilter(int dealState) {
        dealStateFilter = dealState;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts until ON_DESTROY of lifecycleOwner.
        EventBus.getInstance().observe(RefreshListEvent.class).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new RefreshEventConsumer(this));
    }

    public void loadAlarms(Long start, int type, int count) {
        view.showLoading(R.string.message_load_data);
        GetAlarmListParams param = new GetAlarmListParams();
        param.setNeighNo(Long.parseLong(UserManager.getInstance().getUser().getNeighNo()));
        param.setDealState(dealStateFilter);
        param.setStart(start);
        param.setCount(count);
        param.setType(type);
        model.getAlarmList(param).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new AlarmListLoadConsumer(this, type), new AlarmListErrorConsumer(this, type));
    }

    public void loadMore() {
        // With nothing loaded there is no last id to page from, so no request is made.
        if (alarmList.size() == 0) {
            return;
        }
        try {
            // The last item's id, parsed as a long, is the start cursor. A non-numeric id is
            // caught and logged, and no load is made.
            loadAlarms(Long.valueOf(Long.parseLong(alarmList.get(alarmList.size() - 1).getId())), 2, 20);
        } catch (Exception e) {
            AppLog.logError("加载更多:" + e.getMessage());
        }
    }

    public void refresh() {
        needRefresh = false;
        loadAlarms(Long.valueOf(0), 1, 50);
    }
}
