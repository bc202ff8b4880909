package app.patrol.view;

import app.property.mvp.base.Presenter;

/**
 * @desc 巡查主界面presenter
 */
public interface PatrolPresenter extends Presenter<PatrolView> {

}
