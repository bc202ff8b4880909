/*
 * Drives the complaint list screen. refresh loads a first page of 50, and loadMore asks for 20
 * more after the last record id. ComplaintListConsumer or ListErrorConsumer then merges the result
 * into the shared complaints list. When the view shows all statuses, a first load first fills the
 * list from the local ComplaintDao cache, which ComplaintListCacheConsumer keeps up to date. A
 * RefreshListEvent subscription sets dataChanged so the view can decide when to refresh.
 */
package complaint.presenter;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.telvozo.property.db.bean.Complaint;

import app.base.BasePresenter;
import app.bus.EventBus;
import app.data.ComplaintDao;
import app.data.NeighPermissionDao;
import app.model.RefreshListEvent;
import app.ui.complain.contracts.ComplainListPresenter;
import app.ui.complain.contracts.ComplainListView;
import complaint.model.ComplaintListModel;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComplaintListPresenter extends BasePresenter implements ComplainListPresenter {
    /**
     * Set by DataChangedConsumer when a RefreshListEvent arrives, cleared by refresh, and read
     * through isDataChanged.
     */
    public boolean dataChanged = false;
    public List<Complaint> complaints;
    public ComplaintListModel complaintModel;

    public ComplainListView listView;

    public ComplaintListPresenter() {
        complaintModel = new ComplaintListModel();
        complaints = new ArrayList<>();
    }

    @Override
    public void attachView(ComplainListView listView) {
        this.listView = listView;
    }

    @Override
    public void detachView() {
        listView = null;
    }

    public List<Complaint> getComplaints() {
        return complaints;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed on the first onStart only and disposed at ON_DESTROY. The subscriber only sets
        // the flag.
        EventBus.getDefault().observe(RefreshListEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DataChangedConsumer(this));
    }

    public void refresh() {
        dataChanged = false;
        // Without complaint permission nothing is loaded, and showLoading is called with no more
        // pages and an empty list.
        if (!NeighPermissionDao.getInstance().findNeighPermission().isComplaint()) {
            listView.showLoading(false, true);
            return;
        }
        loadPage(1, 0L, 50);
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    /**
     * requestType 1 is a first load and 2 is a further page; the view's getPageNum value is the
     * status filter, with -1 for all statuses.
     */
    public final void loadPage(int requestType, long recordId, int pageSize) {
        listView.showLoading(R.string.loading);
        // 全部状态首次加载时先展示本地缓存
        if (requestType == 1 &&
                listView.getPageNum() == -1) {
            // The cached rows appear at once and are replaced when ComplaintListConsumer clears
            // the list for the network result.
            refreshComplaints();
        }
        complaintModel.getComplaintList(listView.getPageNum(), requestType, recordId, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ComplaintListConsumer(this, requestType), new ListErrorConsumer(this));
    }

    public void refreshComplaints() {
        complaints.clear();
        if (listView.getPageNum() == -1) {
            complaints.addAll(ComplaintDao.getInstance().findAll());
        } else {
            complaints.addAll(ComplaintDao.getInstance().findByStatus(listView.getPageNum()));
        }
        sortComplaints(complaints);
        listView.showLoading(true, complaints.isEmpty());
    }

    public void sortComplaints(List<Complaint> complaints) {
        Collections.sort(complaints, new RecordIdComparator(this));
    }

    public void loadMore() {
        long recordId;
        if (complaints.size() == 0) {
            recordId = 0L;
        } else {
            // complaints is kept in descending record id order, so the last element has the
            // smallest id: for ids 9, 7 and 5, the next page starts at 5. An empty list starts at
            // 0, as refresh does.
            recordId = complaints.get(complaints.size() - 1).getRecordId();
        }
        loadPage(2, recordId, 20);
    }

}
