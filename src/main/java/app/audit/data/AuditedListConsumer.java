/*
 * Side-effect hook for the reviewed-list stream. When a pull-down response (type 1) succeeds with
 * a non-null list, it saves every item through AuditedDao; failed responses and pull-up pages are
 * not cached.
 */
package app.audit.data;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Audited;

import app.data.AuditedDao;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AuditedListConsumer implements Consumer<BaseResponse<List<Audited>>> {
    public final AuditListModelImpl model;
    public final int type;

    public AuditedListConsumer(AuditListModelImpl model, int type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void accept(BaseResponse<List<Audited>> response) throws Exception {
        if (response.isOk()) {
            if (type == 1 && response.getParams() != null) {
                AuditedDao.getInstance().saveAll(response.getParams());
            }
        }
    }
}
