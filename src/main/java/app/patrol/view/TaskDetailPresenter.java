package app.patrol.view;

import app.mvp.Presenter;

/**
 * @desc 任务详情presenter
 */
public interface TaskDetailPresenter extends Presenter<TaskDetailView> {

}
