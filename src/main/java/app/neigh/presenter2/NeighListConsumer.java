/*
 * Applies a server neigh list to the presenter. An ok, non-empty list replaces the presenter's
 * neighs, is handed to UserManager and triggers a permission load. An empty list or a failed reply
 * shows the empty view instead.
 */
package app.neigh.presenter2;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Neigh;

import app.event.HouseListChangedEvent;

import app.util.AppLog;
import app.bus.EventBus;

import app.user.UserManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NeighListConsumer implements Consumer<BaseResponse<List<Neigh>>> {

    public final NeighListPresenter presenter;

    public NeighListConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(BaseResponse<List<Neigh>> listBaseResponse) throws Exception {

        if (listBaseResponse.isOk()) {
            // Cleared, and a house-list-changed event posted, on every ok reply before the
            // emptiness check, so an ok empty reply also leaves no neighs.
            presenter.neighs.clear();
            EventBus.getDefault().post(new HouseListChangedEvent());
            if (listBaseResponse.getParams() == null || listBaseResponse.getParams().size() == 0) {
                presenter.taskView.showEmptyView();

                // After the empty view, account info is requested; both of that request's handlers
                // show the empty view and stop loading.
                presenter.fetchNeighs();
            } else {
                presenter.neighs.clear();
                presenter.neighs.addAll(listBaseResponse.getParams());
                UserManager.getInstance().setNeighs(presenter.neighs);
                presenter.taskView.hideLoading();
                AppLog.logError("refresh_neighName : " + UserManager.getInstance().getCurrentNeigh().getNeighName());
                // Requires UserManager to have a current neigh after setNeighs, since its name is
                // shown as the view message.
                presenter.taskView.showMessage(UserManager.getInstance().getCurrentNeigh()
                        .getNeighName());
                // Permissions load only on this non-empty path; PermissionConsumer then calls
                // fetchNeighs.
                presenter.loadNeighPermissions();
            }
        } else {
            // A failed reply leaves the presenter's neighs list as it was.
            presenter.taskView.showEmptyView();
            presenter.taskView.stopLoading();
        }

    }
}
