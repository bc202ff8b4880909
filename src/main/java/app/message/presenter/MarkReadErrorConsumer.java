/*
 * Error callback for the batch markRead request; accept is empty, so the failure is absorbed
 * without feedback.
 */
package app.message.presenter;

import io.reactivex.functions.Consumer;

public class MarkReadErrorConsumer implements Consumer<Throwable> {

	public final MessageListPresenterImpl presenter;

	public MarkReadErrorConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
	}
}
