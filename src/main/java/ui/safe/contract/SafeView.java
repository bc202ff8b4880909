package ui.safe.contract;

import app.mvp.MvpView;

/**
 * View contract for the safety screen, adding nothing to MvpView.
 */
public interface SafeView extends MvpView {
}
