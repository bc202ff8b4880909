/*
 * Error callback for MessageItemPresenterImpl.loadMessage that only hides the loading indicator;
 * the view gets no onMessageLoaded call.
 */
package app.message.presenter;

import io.reactivex.functions.Consumer;

public class LoadMessageItemErrorConsumer implements Consumer<Throwable> {

	public final MessageItemPresenterImpl presenter;

	public LoadMessageItemErrorConsumer(MessageItemPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		presenter.view.hideLoading();
	}
}
