package app.patrol.view;

import app.property.mvp.base.Presenter;

/**
 * @desc 任务详情presenter
 */
public interface TaskDetailPresenter extends Presenter<TaskDetailView> {

}
