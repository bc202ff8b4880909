/*
 * Loads repair records for one tab. refresh requests the first 50 from the server, loadMore
 * requests 20 more after the last loaded record, and the tab whose type is -1 also shows records
 * cached in RepairDao before the request returns. Results go to RepairListConsumer and failures to
 * RepairListErrorHandler, both of which read view and repairs. onStart subscribes
 * RefreshEventConsumer to RepairRefreshEvent, which the add and check presenters post. All
 * subscriptions end at ON_DESTROY.
 */
package app.repair.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Repair;

import app.base.BasePresenter;
import app.bus.EventBus;
import app.data.NeighPermissionDao;
import app.data.RepairDao;
import app.model.RepairRefreshEvent;
import app.repair.contract.RepairListPresenter;
import app.repair.contract.RepairListView;
import app.repair.model.RepairListModel;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RepairListPresenterImpl extends BasePresenter implements RepairListPresenter {

    public RepairListView view;
    public boolean hasMore = false;
    public RepairListModel model = new RepairListModel();
    /**
     * loadMore treats the last element as its paging cursor.
     */
    public List<Repair> repairs = new ArrayList<>();

    @Override
    public void detachView() {
        view = null;
    }

    public void loadLocalRepairs() {
        repairs.clear();
        // A tab type of -1 reads every cached record; any other value reads the cached records
        // with that status.
        if (view.getTabType() == -1) {
            repairs.addAll(RepairDao.getInstance().findAll());
        } else {
            repairs.addAll(RepairDao.getInstance().findByStatus(view.getTabType()));
        }
        sortRepairs(repairs);
        view.showLoaded(true,repairs.isEmpty());
    }

    public List<Repair> getRepairs() {
        return repairs;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void loadMore() {
        long start;
        if (repairs.size() == 0) {
            start = 0L;
        } else {
            // Example: loaded recordIds [30, 20, 10] give start 10, sent with count 20 and request
            // type 2. An empty list starts at 0.
            start = repairs.get(repairs.size() - 1).getRecordId();
        }
        requestRepairs(2, start, 20);
    }

    public void refresh() {
        hasMore = false;
        // Without a stored neigh permission that allows repairs, no request is made, and the view
        // is told the load failed with an empty list.
        if (NeighPermissionDao.getInstance().findNeighPermission() != null && NeighPermissionDao.getInstance().findNeighPermission().isRepair()) {
            requestRepairs(1, 0, 50);
        } else {
            view.showLoaded(false, true);
        }
    }

    @Override
    public void attachView(RepairListView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().toObservable(RepairRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<RepairRefreshEvent>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new RefreshEventConsumer(this));
    }

    public final void requestRepairs(final int refreshType, long start, int count) {
        view.showLoading(R.string.app_load_list);

        // Only a refresh on the -1 tab shows cached records first. SaveRepairListAction later
        // writes a response of that same kind (status -1, type 1) back into RepairDao.
        if (refreshType == 1 && view.getTabType() == -1) {
            loadLocalRepairs();
        }

        // The tab type is sent as the status filter and refreshType as the request type; refresh
        // passes 1 and loadMore passes 2.
        model.getRepairList(view.getTabType(), refreshType, start, count)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<List<Repair>>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new RepairListConsumer(this, refreshType), new RepairListErrorHandler(this));
    }

    /**
     * 按recordId倒序排列维修记录
     */
    public void sortRepairs(List<Repair> repairs) {
        Collections.sort(repairs, new RecordIdDescComparator(this));
    }
}
