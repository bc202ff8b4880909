package app.patrol.view;

import app.mvp.Presenter;

/**
 * @desc 点位详情Presenter
 */
public interface PositionDetailPresenter extends Presenter<PositionDetailView> {

}
