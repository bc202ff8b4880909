package ui.safe.contract;

import core.mvp.Presenter;

/**
 * Adds nothing to Presenter beyond fixing TerminalView as its view.
 */
public interface TerminalPresenter extends Presenter<TerminalView> {
}
