/*
 * Last step of the detail screen's setup chain: it hides loading whatever the reply, and on
 * success appends the returned workers to the presenter's list and shows the actions that
 * ConfigConsumer hid.
 */
package app.repair.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.Worker;
import io.reactivex.functions.Consumer;

import java.util.List;

public class WorkerListConsumer implements Consumer<BaseResponse<List<Worker>>> {

    public final RepairDetailPresenter presenter;

    public WorkerListConsumer(RepairDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<List<Worker>> baseResponse) throws Exception {
        presenter.detailView.hideLoading();
        if (baseResponse.isOk()) {
            presenter.workers.addAll(baseResponse.getParams());
            presenter.detailView.showActions();
        }
    }
}
