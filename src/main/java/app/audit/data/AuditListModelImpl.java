/*
 * Builds paged requests for the pending and reviewed audit lists of one residential area and
 * returns the inherited model's observables. Each stream is tapped with a consumer. For a
 * pull-down load (type 1), that consumer writes the returned page to local storage before
 * subscribers see it, so the cache holds the newest first page.
 */
package app.audit.data;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Audited;
import com.telvozo.property.db.bean.WaitAudit;
import com.telvozo.property.work.audit.bean.GetAuditedListRequestParam;
import com.telvozo.property.work.audit.bean.GetWaitAuditListRequestParam;

import app.audit.api.AuditListModel;
import app.base.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class AuditListModelImpl extends BaseModel implements AuditListModel {
    /**
     * 获取审核待处理列表
     *
     * @param neighNo        小区编号
     * @param applyTimestamp applyTimestamp
     * @param type           区分上拉和下拉，使用1表示下拉，使用2表示上拉
     * @param count          数量
     */
    public Observable<BaseResponse<List<WaitAudit>>> getWaitAuditList(long neighNo, Long applyTimestamp, int type, int count) {
        GetWaitAuditListRequestParam requestParam = new GetWaitAuditListRequestParam();
        requestParam.setNeighNo(neighNo);
        // A pull-down (type 1) restarts from offset 0 and drops the timestamp. A pull-up sends no
        // start and pages by applyTimestamp instead, so type 2 with timestamp T sends start null
        // and applyTimestamp T.
        requestParam.setStart(type == 1 ? 0 : null);
        requestParam.setCount(count);
        requestParam.setApplyTimestamp(type == 1 ? null : applyTimestamp);
        requestParam.setType(type);

        return model.getWaitAuditList(requestParam)
                .doOnNext(new WaitAuditListConsumer(this, type));
    }

    /**
     * 获取此小区已审核列表
     *
     * @param neighNo 小区编号
     * @param start   开始页码
     * @param type    区分上拉和下拉，使用1表示下拉，使用2表示上拉
     * @param count   数量
     */
    public Observable<BaseResponse<List<Audited>>> getAuditedList(long neighNo, long start, int type, int count) {
        GetAuditedListRequestParam requestParam = new GetAuditedListRequestParam();
        requestParam.setNeighNo(neighNo);
        requestParam.setCount(count);
        // Unlike the pending list, this request always uses the caller's start in both directions;
        // type is only forwarded here and decides caching.
        requestParam.setStart(start);
        requestParam.setType(type);

        return model.getAuditedList(requestParam)
                .doOnNext(new AuditedListConsumer(this, type));
    }
}
