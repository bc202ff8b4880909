package app.patrol.view;

import app.property.mvp.base.Presenter;

/**
 * @desc 地位点巡查状态的presenter
 */
public interface PositionStatusPresenter extends Presenter<PositionStatusView> {

}
