/*
 * Success callback for markReadAt's request; accept is empty, because the list item and MessageDao
 * are updated before the request is sent.
 */
package app.message.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class MarkReadAtSuccessConsumer implements Consumer<BaseResponse> {

	public final MessageListPresenterImpl presenter;

	public MarkReadAtSuccessConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(BaseResponse response) throws Exception {
	}
}
