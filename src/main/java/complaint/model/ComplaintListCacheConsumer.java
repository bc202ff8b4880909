/*
 * Saves a complaint list response to the local ComplaintDao when it is the first page of the list
 * across all statuses. It runs as a doOnNext step inside ComplaintListModel, so the cache is
 * written before the presenter's subscriber handles the same response.
 */
package complaint.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Complaint;

import app.data.ComplaintDao;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ComplaintListCacheConsumer implements Consumer<BaseResponse<List<Complaint>>> {
    public final ComplaintListModel owner;
    public final int status;
    public final int type;

    public ComplaintListCacheConsumer(ComplaintListModel complaintListModel, int pageNum, int requestType) {
        this.owner = complaintListModel;
        this.status = pageNum;
        this.type = requestType;
    }

    @Override
    public void accept(BaseResponse<List<Complaint>> response) throws Exception {
        // 只缓存全部状态下首次加载的数据
        if (status == -1 && type == 1 && response.isOk()) {
            ComplaintDao.getInstance().saveAll(response.getParams());
        }
    }
}
