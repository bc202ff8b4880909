package app.patrol.view;

import app.property.mvp.base.Presenter;

/**
 * @desc 点位详情Presenter
 */
public interface PositionDetailPresenter extends Presenter<PositionDetailView> {

}
