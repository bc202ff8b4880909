/*
 * Builds the complaint list request from a status filter, a paging cursor and a page size, and
 * sends it through the inherited model. It attaches ComplaintListCacheConsumer so that matching
 * responses are cached as they pass through.
 */
package complaint.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Complaint;
import com.telvozo.property.work.common.bean.GetStatusListRequestParam;

import app.base.BaseModel;
import app.ui.complain.contracts.ComplainMarker;
import app.user.UserManager;

import io.reactivex.Observable;

import java.util.List;

public class ComplaintListModel extends BaseModel implements ComplainMarker {

    public Observable<BaseResponse<List<Complaint>>> getComplaintList(int pageNum, int requestType,
                                                                      long recordId, int pageSize) {
        GetStatusListRequestParam param = new GetStatusListRequestParam();
        param.setCount(pageSize);
        param.setNeighNo(Long.valueOf(UserManager.getInstance().getUserInfo().getNeighNo()));
        // A pageNum of -1 stands for all statuses, so the status is left null rather than sent as
        // -1.
        if (pageNum == -1) {
            param.setStatus(null);
        } else {
            param.setStatus(pageNum);
        }
        param.setType(requestType);
        // recordId is the start cursor: 0 for a first load, and the last loaded record id for
        // later pages, as ComplaintListPresenter.loadMore passes it.
        param.setStart(recordId);
        return model.getComplaintList(param)
                .doOnNext(new ComplaintListCacheConsumer(this, pageNum, requestType));
    }

}
