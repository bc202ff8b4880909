/*
 * Error callback for the delete request. Passing it stops RxJava from treating the error as
 * unhandled, and its accept body is empty.
 */
package app.message.presenter;

import io.reactivex.functions.Consumer;

public class DeleteErrorConsumer implements Consumer<Throwable> {

	public final MessageListPresenterImpl presenter;

	public DeleteErrorConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
	}
}
