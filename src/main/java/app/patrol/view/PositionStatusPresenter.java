package app.patrol.view;

import app.mvp.Presenter;

/**
 * @desc 地位点巡查状态的presenter
 */
public interface PositionStatusPresenter extends Presenter<PositionStatusView> {

}
