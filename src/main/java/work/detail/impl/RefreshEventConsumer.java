/*
 * Subscribed by TaskListPresenter.onStart to TaskRefreshEvent, it only sets refreshNeeded and
 * reloads nothing; TaskListPresenter.refresh clears the flag again.
 */
package work.detail.impl;

import app.model.TaskRefreshEvent;
import io.reactivex.functions.Consumer;

public class RefreshEventConsumer implements Consumer<TaskRefreshEvent> {

    public final TaskListPresenter presenter;

    public RefreshEventConsumer(TaskListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TaskRefreshEvent event) throws Exception {
        // 及时刷新列表
        presenter.refreshNeeded = true;
    }
}
