/*
 * Presenter contract for a single-message screen, typed to MessageItemView through the generic
 * Presenter.
 */
package app.message.contract;

import app.mvp.Presenter;

public interface MessageItemPresenter extends Presenter<MessageItemView> {
}
