package ui.safe.contract;

import core.mvp.MvpView;

/**
 * Adds nothing to MvpView; the safe screen needs no extra callbacks.
 */
public interface SafeView extends MvpView {
}
