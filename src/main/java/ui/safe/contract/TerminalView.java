package ui.safe.contract;

import app.mvp.MvpView;

/**
 * View contract supplying the terminal id to delete and showing load and delete results.
 */
public interface TerminalView extends MvpView {
    void showDeleteResult(boolean success);

    void showHasTerminals(boolean hasTerminals);

    String getTerminalId();
}
