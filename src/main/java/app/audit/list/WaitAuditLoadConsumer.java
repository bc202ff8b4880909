/*
 * Applies one server page of pending audit items to the presenter's shared list on the main
 * thread, then sets the view's load-more and empty state, including when the response is not ok.
 */
package app.audit.list;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.WaitAudit;

import java.util.List;

import io.reactivex.functions.Consumer;

public class WaitAuditLoadConsumer implements Consumer<BaseResponse<List<WaitAudit>>> {
    public final int loadType;
    public final WaitAuditPresenter presenter;

    public WaitAuditLoadConsumer(WaitAuditPresenter presenter, int loadType) {
        this.presenter = presenter;
        this.loadType = loadType;
    }

    @Override
    public void accept(BaseResponse<List<WaitAudit>> response) throws Exception {
        if (response.isOk()) {
            // load type 1 is a refresh, anything else loads the next page
            if (loadType == 1) {
                // Refresh drops the cached rows shown while the request ran, so the list ends up
                // holding only server data.
                presenter.getWaitAuditList().clear();
            }
            int resultSize = 0;
            if (response.getParams() != null) {
                presenter.getWaitAuditList().addAll(response.getParams());
                resultSize = response.getParams().size();
            }
            // a full page means more items may follow
            boolean hasMore = false;
            // 50 and 20 match the page sizes WaitAuditPresenter requests for refresh and for load
            // more. A refresh that returns 50 items sets hasMore to true, and one that returns 49
            // sets it to false.
            if (loadType == 1 ? resultSize >= 50 : resultSize >= 20) {
                hasMore = true;
            }
            presenter.view.setActionVisibility(hasMore, presenter.getWaitAuditList().isEmpty());
        } else {
            presenter.view.showToast(R.string.done_fail);
            presenter.view.setActionVisibility(false, presenter.getWaitAuditList().isEmpty());
        }
        presenter.view.hideLoadingDelayed(1000);
    }
}
