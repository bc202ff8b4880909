package app.patrol.view;

import app.property.mvp.base.Presenter;

/**
 * @desc 今日巡检presenter
 */
public interface PatrolOverviewPresenter extends Presenter<PatrolOverviewView> {

}
