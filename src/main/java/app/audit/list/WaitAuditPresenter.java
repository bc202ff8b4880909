/*
 * Drives the pending audit list by filling a list shared with its load consumers, first from
 * WaitAuditStore and then from server pages, and sending results to the attached view. Paging is
 * keyed on the last item's apply timestamp. A data-changed event only marks the presenter through
 * WaitAuditRefreshConsumer. attachView must come first, since loads call view directly.
 */
package app.audit.list;

import com.telvozo.property.R;
import android.arch.lifecycle.Lifecycle;

import app.bus.EventBus;
import app.user.UserManager;
import app.base.BasePresenter;
import com.app.main.common.event.DataChangedEvent;
import app.data.NeighPermissionDao;
import app.data.WaitAuditStore;
import app.audit.api.AuditActionView;
import app.audit.api.AuditListView;
import app.audit.data.AuditListModelImpl;
import com.telvozo.property.db.bean.WaitAudit;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WaitAuditPresenter extends BasePresenter implements AuditListView {
    /**
     * Set by WaitAuditRefreshConsumer when a data-changed event arrives, and read through
     * needsRefresh.
     */
    public boolean changed = false;
    public AuditActionView view;
    public AuditListModelImpl model;
    public List<WaitAudit> waitAuditList;

    public WaitAuditPresenter() {
        model = new AuditListModelImpl();
        waitAuditList = new ArrayList<>();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(AuditActionView view) {
        this.view = view;
    }

    public void loadCachedWaitAudit() {
        waitAuditList.clear();
        waitAuditList.addAll(WaitAuditStore.getInstance().loadWaitAudits());
        // Shows the cached rows with load-more enabled until the server answer sets the flag
        // again.
        view.setActionVisibility(true, waitAuditList.isEmpty());
    }

    public List<WaitAudit> getWaitAuditList() {
        return waitAuditList;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getInstance().toObservable(DataChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new WaitAuditRefreshConsumer(this));
    }

    public boolean needsRefresh() {
        return changed;
    }

    public void loadMore() {
        // The cursor is the apply timestamp of the last item, not a record id. With no item loaded
        // there is no cursor, and nothing is requested.
        if (waitAuditList.isEmpty()) {
            return;
        }
        // Boxed Long because refresh passes null as the cursor for the first page.
        Long  recordId = waitAuditList.get(waitAuditList.size() - 1).getApplyTimestamp();
        loadWaitAuditPage(2, recordId, 20);
    }

    public void refresh() {
        boolean isCheck = NeighPermissionDao.getInstance().findNeighPermission().isCheck();
        if (!isCheck) {
            // Without the check permission nothing is requested, and false and true fill the
            // has-more and is-empty slots that the consumers use.
            view.setActionVisibility(false, true);
        } else {
            loadWaitAuditPage(1, null, 50);
        }
    }

    public void loadWaitAuditPage(int type, Long lastItemId, int pageCount) {
        view.showLoading(R.string.doing_get_data);
        if (type == 1) {
            loadCachedWaitAudit();
        }
        // Results arrive on the main thread, and the subscription is disposed when the inherited
        // lifecycleOwner reaches ON_DESTROY.
        model.getWaitAuditList(UserManager.getInstance().getUserInfo().getNeighNoLong(),
                lastItemId, type, pageCount)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new WaitAuditLoadConsumer(this, type),
                        new WaitAuditLoadErrorConsumer(this));
    }
}
