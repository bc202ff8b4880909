/*
 * Side step in NeighModel.fetchNeighbors that runs on each response before subscribers get it. For
 * an ok response with a non-empty list it takes the first entry, stamps it with the current user
 * name and the login's neighbourhood number, and saves it through NeighInfoDao. Any other response
 * leaves local data untouched.
 */
package app.neigh.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.NeighInfo;

import app.data.NeighInfoDao;
import app.user.UserManager;
import app.user.UserSession;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 将用户所在的小区信息存本地
 */
public class NeighSaveConsumer implements Consumer<BaseResponse<List<NeighInfo>>> {
    public final NeighModel model;

    public NeighSaveConsumer(final NeighModel model) {
        this.model = model;
    }

    @Override
    public void accept(final BaseResponse<List<NeighInfo>> neighInfoResponse) throws Exception {
        // Null or empty lists are skipped, so get(0) cannot throw.
        if (neighInfoResponse.isOk() && neighInfoResponse.getParams() != null && neighInfoResponse.getParams().size() > 0) {
            NeighInfo neighInfo = neighInfoResponse.getParams().get(0);

            // These setters change the object held in the response itself, so NeighListConsumer
            // later receives that first entry with both fields set.
            neighInfo.setUserName(UserSession.getInstance().getUserName());
            neighInfo.setBelongNeighNo(UserManager.getInstance().getLoginInfo().getNeighNo());

            //存本地
            NeighInfoDao.getInstance().saveNeighInfo(neighInfo);
        }
    }

}
