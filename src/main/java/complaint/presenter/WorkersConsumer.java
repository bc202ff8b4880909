/*
 * Handles the worker list response, the last step of the detail screen's load chain: it always
 * hides loading, and on an ok response it appends the workers and calls the view's loadMore.
 */
package complaint.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.Worker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WorkersConsumer implements Consumer<BaseResponse<List<Worker>>> {

    public final ComplaintDetailPresenter presenter;

    public WorkersConsumer(ComplaintDetailPresenter complaintDetailPresenter) {
        this.presenter = complaintDetailPresenter;
    }

    @Override
    public void accept(BaseResponse<List<Worker>> baseResponse) throws Exception {
        presenter.detailView.hideLoading();
        if (baseResponse.isOk()) {
            presenter.workers.addAll(baseResponse.getParams());
            presenter.detailView.loadMore();
        }
    }
}
