package app.patrol.view;

import app.mvp.Presenter;

/**
 * @desc 今日巡检presenter
 */
public interface PatrolOverviewPresenter extends Presenter<PatrolOverviewView> {

}
