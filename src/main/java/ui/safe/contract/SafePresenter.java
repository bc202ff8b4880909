package ui.safe.contract;

import core.mvp.Presenter;

/**
 * Adds nothing to Presenter beyond fixing SafeView as its view.
 */
public interface SafePresenter extends Presenter<SafeView> {

}
