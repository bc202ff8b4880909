/*
 * Side-effect step run on each repair-list response, which caches records into RepairDao for one
 * kind of request only.
 */
package app.repair.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Repair;

import app.data.RepairDao;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SaveRepairListAction implements Consumer<BaseResponse<List<Repair>>> {

    public final RepairListModel model;
    public final int status;
    public final int type;

    public SaveRepairListAction(RepairListModel model, int status, int type) {
        this.model = model;
        this.status = status;
        this.type = type;
    }

    @Override
    public void accept(BaseResponse<List<Repair>> listBaseResponse) throws Exception {
        // A save happens only when no status filter was used (-1), the request type is 1 and the
        // response is ok. RepairListPresenterImpl uses type 1 for refresh, so paged load-more
        // results are never saved.
        if (status == -1) {
            if (type == 1 && listBaseResponse.isOk()) {
                RepairDao.getInstance().saveAll(listBaseResponse.getParams());
            }
        }
    }
}
