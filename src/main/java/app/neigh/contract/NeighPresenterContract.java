package app.neigh.contract;

import app.mvp.Presenter;

/**
 * 小区界面 Presenter 的契约
 *
 */
public interface NeighPresenterContract extends Presenter<NeighView> {



}
