/*
 * Error callback for markReadAt's request; accept is empty, so the read status already set locally
 * stays.
 */
package app.message.presenter;

import io.reactivex.functions.Consumer;

public class MarkReadAtErrorConsumer implements Consumer<Throwable> {

	public final MessageListPresenterImpl presenter;

	public MarkReadAtErrorConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
	}
}
