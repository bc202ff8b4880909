package work.task.contract;

import app.mvp.Presenter;

/**
 * 任务列表 Presenter
 */

public interface TaskListPresenter extends Presenter<TaskListView> {
}
