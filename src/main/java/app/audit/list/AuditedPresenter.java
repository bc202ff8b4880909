/*
 * Drives the audited list by filling a list shared with its load consumers, first from the local
 * cache and then from server pages, and reporting results to the attached view. Both refresh and
 * loadMore go through loadAuditedPage. attachView must come first, since these methods call view
 * directly.
 */
package app.audit.list;

import com.telvozo.property.R;
import android.arch.lifecycle.Lifecycle;

import app.bus.EventBus;
import app.user.UserManager;
import app.base.BasePresenter;
import com.app.main.common.event.DataChangedEvent;
import app.data.AuditedDao;
import app.data.NeighPermissionDao;
import app.audit.api.AuditActionView;
import app.audit.api.AuditListView;
import app.audit.data.AuditListModelImpl;
import com.telvozo.property.db.bean.Audited;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AuditedPresenter extends BasePresenter implements AuditListView {

    public AuditActionView view;
    public boolean changed = false;
    public AuditListModelImpl model;
    public List<Audited> auditedList;

    public AuditedPresenter() {
        model = new AuditListModelImpl();
        auditedList = new ArrayList<>();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(AuditActionView view) {
        this.view = view;
    }
    public List<Audited> getAuditedList() {
        return auditedList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive on the main thread, and the subscription is disposed when the inherited
        // lifecycleOwner reaches ON_DESTROY.
        EventBus.getInstance().toObservable(DataChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ReviewFlagConsumer(this));
    }
    public void loadCachedAudited() {
        auditedList.clear();
        auditedList.addAll(AuditedDao.getInstance().findAll());
        // Passes true as the first argument before the server answers, and the load consumers
        // later call again with the has-more flag they compute.
        view.setActionVisibility(true, auditedList.isEmpty());
    }
    public boolean needsRefresh() {
        return changed;
    }

    public void loadMore() {
        // With an empty list the cursor stays 0, and a page of 20 is still requested.
        long recordId = 0;
        if (auditedList.size() != 0)
            recordId = auditedList.get(auditedList.size() - 1).getRecordId();
        loadAuditedPage(2, recordId, 20);
    }

    public void refresh() {
        boolean isCheck = NeighPermissionDao.getInstance().findNeighPermission().isCheck();
        if (!isCheck) {
            // Without the check permission nothing is requested, and false and true fill the same
            // has-more and is-empty slots that the consumers use.
            view.setActionVisibility(false, true);
        } else {
            loadAuditedPage(1, 0, 50);
        }
    }

    public void loadAuditedPage(int type, long lastItemId, int pageCount) {
        view.showLoading(R.string.doing_get_data);
        // On refresh the cache is shown while the request runs, and the success consumer clears it
        // before adding the server page.
        if (type == 1) {
            loadCachedAudited();
        }
        model.getAuditedList(UserManager.getInstance().getUserInfo().getNeighNoLong(),
                lastItemId, type, pageCount)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new AuditedLoadConsumer(this, type),
                        new AuditedLoadErrorConsumer(this));
    }
}
