/*
 * Presenter contract for the message list screen, typed to MessageListView.
 */
package app.message.contract;

import app.mvp.Presenter;

public interface MessageListPresenter extends Presenter<MessageListView> {
}
