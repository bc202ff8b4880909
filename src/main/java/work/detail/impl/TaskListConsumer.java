/*
 * Applies one task-list response for TaskListPresenter.requestTasks. Type 1 is a full reload that
 * replaces taskList, and type 2 appends a page for loadMore. Either way the list is re-sorted, and
 * the view learns whether more pages may exist.
 */
package work.detail.impl;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Task;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaskListConsumer implements Consumer<BaseResponse<List<Task>>> {

    public final TaskListPresenter presenter;
    public final int taskType;

    public TaskListConsumer(TaskListPresenter presenter, int taskType) {
        this.presenter = presenter;
        this.taskType = taskType;
    }

    @Override
    public void accept(BaseResponse<List<Task>> listBaseResponse) throws Exception {
        boolean hasMore = true;
        if (listBaseResponse.isOk()) {
            // Clearing again drops the cached tasks that loadLocalTasks put in, so server rows do
            // not duplicate them.
            if (this.taskType == 1) {
                presenter.taskList.clear();
            }
            presenter.taskList.addAll(listBaseResponse.getParams());
            presenter.sortTasks(presenter.taskList);
            if (this.taskType == 1){
                // A full page means more may exist: refresh asks for 50 and loadMore for 20, so 50
                // rows give true and 49 give false.
                hasMore = (listBaseResponse.getParams().size() >= 50);
            }else{
                hasMore = (listBaseResponse.getParams().size() >= 20);
            }
            presenter.view.setRefreshing(hasMore, presenter.taskList.isEmpty());
        } else {
            // On a failed response hasMore is forced false, but whatever taskList already holds
            // stays displayed.
            presenter.handleError(presenter.view, listBaseResponse.getResult(), listBaseResponse.getMessage());
            presenter.view.setRefreshing(false, presenter.taskList.isEmpty());
        }
        presenter.view.hideLoading();
    }
}
