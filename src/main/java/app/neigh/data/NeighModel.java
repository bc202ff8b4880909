/*
 * Wraps the `model` field's neigh-list and menu-permission requests. NeighListSaver caches each
 * neigh list, and PermissionMapper turns each menu list into one stored NeighPermission.
 */
package app.neigh.data;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.db.bean.NeighPermission;

import app.base.BaseModel;

import io.reactivex.Observable;

import task.contract.TaskContract;

import java.util.List;

public class NeighModel extends BaseModel implements TaskContract {

    public Observable<BaseResponse<List<Neigh>>> requestNeighs() {
        // doOnNext runs before the response is delivered downstream, so the DAO is written before
        // NeighListConsumer sees the list.
        return model.getNeighList().doOnNext(new NeighListSaver(this));
    }

    public Observable<BaseResponse<NeighPermission>> requestNeighPermission(String neighNo) {
        // The neighNo is used only for the request itself; PermissionMapper stamps the saved row
        // from UserManager's current neigh.
        return model.getMenuPermissions(neighNo).flatMap(new PermissionMapper(this));
    }
}
