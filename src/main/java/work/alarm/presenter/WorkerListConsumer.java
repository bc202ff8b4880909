/*
 * Applies a worker-list response: it hides loading and, when the response is ok, appends the
 * workers to the presenter's list and asks the view to show them. presenter.workers must be
 * non-null, which loadWorkers ensures.
 */
package work.alarm.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.Worker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WorkerListConsumer implements Consumer<BaseResponse<List<Worker>>> {

    public final DispatchPresenter presenter;

    public WorkerListConsumer(DispatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<List<Worker>> bean) throws Exception {
        DispatchPresenter.getView(presenter).hideLoading();
        if (bean.isOk()) {
            presenter.workers.addAll(bean.getParams());
            DispatchPresenter.getView(presenter).showWorkers();
        }
    }
}
