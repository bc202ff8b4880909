/*
 * Supplies the structure-tree and house-list requests used by TreeHousePresenter. The tree
 * request's neighborhood is filled from the current user session before delegating to the
 * inherited model, while house-list params arrive already built by the presenter.
 */
package app.decoration.api;

import app.base.BaseModel;
import app.decoration.view.ListMarker;
import app.user.UserManager;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.decoration.bean.GetHouseListBean;
import com.telvozo.property.work.decoration.bean.GetHouseListParams;
import com.telvozo.property.work.decoration.bean.GetNeighTreeParams;
import com.telvozo.property.work.decoration.bean.TreeListDataBean;

import io.reactivex.Observable;

import java.util.List;

public class TreeHouseApi extends BaseModel implements ListMarker {
    public Observable<BaseResponse<TreeListDataBean>> fetchTree(Long structId) {

        // The stored neighborhood number is a string, so Long.parseLong throws
        // NumberFormatException if it is not numeric.
        long neighId = Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo());
        GetNeighTreeParams nt = new GetNeighTreeParams();
        nt.setNeighNo(neighId);
        // structId may be null; loadTree calls this with null.
        nt.setStructId(structId);

        return model.getNeighTree(nt);
    }

    public Observable<BaseResponse<List<GetHouseListBean>>> fetchHouseList(GetHouseListParams params) {
        return model.getHouseList(params);
    }
}
