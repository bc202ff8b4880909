/*
 * Success consumer for PatrolTaskPresenter.loadTaskList. It stores the received page in the
 * presenter and tells the view whether another page may exist, using the page type captured when
 * the request was made.
 */
package app.patrol.task;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 加载列表成功回调
 */
public class TaskListResponseHandler implements Consumer<BaseResponse<List<GetPatrolTaskListResult>>> {
    private final PatrolTaskPresenter presenter;
    private final int pageType;

    public TaskListResponseHandler(PatrolTaskPresenter presenter, int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void accept(BaseResponse<List<GetPatrolTaskListResult>> response) throws Exception {
        if(response.isOk()) {
            // The list is replaced rather than appended, so after a load-more the presenter holds
            // only the new page.
            presenter.setTaskList(response.getParams());
            int size = response.getParams().size();
            // A full page means more may follow. Page type 1 asks for 50 items, and any other type
            // is checked against 20. For example, 50 items on a refresh give true, and 12 on a
            // load-more give false. A null list throws NullPointerException here.
            boolean hasMore = pageType == 1 ? size >= 50 : size >= 20;
            presenter.getView().showProgress(hasMore, pageType);
        } else {
            presenter.handleError(presenter.getView(), response.getResult(), response.getMessage());
            // The error path also stops progress, so no further page is offered.
            presenter.getView().showProgress(false, pageType);
        }
    }
}
