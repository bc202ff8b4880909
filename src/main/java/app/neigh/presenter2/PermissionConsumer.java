/*
 * Turns a NeighPermission reply into the presenter's menuPermissions list, adding one
 * MenuPermission for each top-level flag that is set. The order is fixed and matches
 * refreshMenuPermissions for the stored copy. For example, repair and work set gives [pms:repair,
 * pms:work].
 */
package app.neigh.presenter2;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.NeighPermission;
import com.telvozo.property.work.work.bean.MenuPermission;

import io.reactivex.functions.Consumer;

public class PermissionConsumer implements Consumer<BaseResponse<NeighPermission>> {

    public final NeighListPresenter presenter;

    public PermissionConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(BaseResponse<NeighPermission> response) throws Exception {

        // A reply that is not ok keeps the previous menu list and skips showLoading.
        if(response.isOk()) {
            presenter.menuPermissions.clear();
            // With null params the list stays empty, but showLoading still runs.
            if(response.getParams() != null) {
                NeighPermission neighPermission = response.getParams();
                // Function-level flags such as repair_add are not used here; only the menu-level
                // flags decide the entries.
                if(neighPermission.isRepair()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:repair"));
                }
                if(neighPermission.isComplaint()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:complaint"));
                }
                if(neighPermission.isWork()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:work"));
                }
                if(neighPermission.isCheck()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:check"));
                }
                if(neighPermission.isPatrol()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:patrol:task"));
                }
                if(neighPermission.isSteward()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:steward"));
                }
                if(neighPermission.isDecorate()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:decorate"));
                }
                if(neighPermission.isDispatchCenter()) {
                    presenter.menuPermissions.add(new MenuPermission("pms:dispatchCenter"));
                }
            }
            presenter.taskView.showLoading();
        }

        // fetchNeighs runs after every reply, ok or not. Its handlers show the empty view and stop
        // loading.
        presenter.fetchNeighs();
    }
}
