/*
 * Error callback for the list screen's detail request; it only hides the loading indicator shown
 * by loadMessageDetail and gives no other feedback.
 */
package app.message.presenter;

import io.reactivex.functions.Consumer;

public class LoadMessageDetailErrorConsumer implements Consumer<Throwable> {

	public final MessageListPresenterImpl presenter;

	public LoadMessageDetailErrorConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		presenter.view.hideLoading();
	}
}
