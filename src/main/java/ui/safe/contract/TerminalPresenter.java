package ui.safe.contract;

import app.mvp.Presenter;

/**
 * Presenter contract binding the terminal presenter to TerminalView.
 */
public interface TerminalPresenter extends Presenter<TerminalView> {
}
