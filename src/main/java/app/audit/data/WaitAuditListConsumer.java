/*
 * Side-effect hook for the pending-list stream. When a pull-down response (type 1) succeeds with a
 * non-null list, it stores the items through WaitAuditStore; failed responses and pull-up pages
 * pass through without being stored.
 */
package app.audit.data;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.WaitAudit;

import app.data.WaitAuditStore;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WaitAuditListConsumer implements Consumer<BaseResponse<List<WaitAudit>>> {
    public final AuditListModelImpl model;
    public final int type;

    public WaitAuditListConsumer(AuditListModelImpl model, int type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void accept(BaseResponse<List<WaitAudit>> response) throws Exception {
        if (response.isOk()) {
            if (type == 1 && response.getParams() != null) {
                WaitAuditStore.getInstance().saveWaitAudits(response.getParams());
            }
        }
    }
}
