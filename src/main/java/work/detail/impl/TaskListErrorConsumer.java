/*
 * Network-failure handler for requestTasks: it hides loading, toasts and stops refreshing with
 * hasMore false. taskList is kept, so a type-1 call still shows the local tasks loaded before the
 * request.
 */
package work.detail.impl;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class TaskListErrorConsumer implements Consumer<Throwable> {

    public final TaskListPresenter presenter;

    public TaskListErrorConsumer(TaskListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.network_error);
        // 刷新结束，结束圆环动画
        presenter.view.setRefreshing(false, presenter.taskList.isEmpty());
    }
}
