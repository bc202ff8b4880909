/*
 * Success callback for the batch markRead request; accept is empty, and markSelectedRead writes
 * the read state to MessageDao before sending.
 */
package app.message.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class MarkReadSuccessConsumer implements Consumer<BaseResponse> {

	public final MessageListPresenterImpl presenter;

	public MarkReadSuccessConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(BaseResponse response) throws Exception {
	}
}
