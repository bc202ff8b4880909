package app.patrol.view;

import app.mvp.Presenter;

/**
 * @desc 巡查主界面presenter
 */
public interface PatrolPresenter extends Presenter<PatrolView> {

}
