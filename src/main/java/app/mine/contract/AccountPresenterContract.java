/*
 * Presenter contract tied to AccountView through the generic Presenter type, with no methods of
 * its own.
 */
package app.mine.contract;

import app.mvp.Presenter;

public interface AccountPresenterContract extends Presenter<AccountView> {
}
