/*
 * On a failed list load it hides loading, shows a network-error toast and reports no further
 * pages. The empty flag comes from whatever the presenter's list still holds.
 */
package app.message.presenter;

import com.telvozo.property.R;
import io.reactivex.functions.Consumer;

public class LoadMessagesErrorConsumer implements Consumer<Throwable> {

	public final MessageListPresenterImpl presenter;

	public LoadMessagesErrorConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		presenter.view.hideLoading();
		presenter.view.showToast(presenter.view.getContext()
				.getString(R.string.network_err_pls_try_again));
		presenter.view.setLoadState(false, presenter.getMessages().isEmpty());
	}
}
