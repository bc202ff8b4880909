/*
 * Passes a fetched message to the single-message view when the response is ok. Hiding the loading
 * indicator runs either way, so the spinner from loadMessage closes even on a not-ok response.
 */
package app.message.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Message;

import io.reactivex.functions.Consumer;

public class LoadMessageItemConsumer implements Consumer<BaseResponse<Message>> {

	public final MessageItemPresenterImpl presenter;

	public LoadMessageItemConsumer(MessageItemPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(BaseResponse<Message> response) throws Exception {
		if (response.isOk()) {
			presenter.view.onMessageLoaded(response.getParams());
		}
		presenter.view.hideLoading();
	}
}
