/*
 * Success callback for the delete request; accept is empty, and the local deletion and
 * finishDelete happen in deleteSelected without waiting for this response.
 */
package app.message.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class DeleteSuccessConsumer implements Consumer<BaseResponse> {

	public final MessageListPresenterImpl presenter;

	public DeleteSuccessConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(BaseResponse response) throws Exception {
	}
}
