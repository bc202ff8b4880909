/*
 * Handles the detail response for a list item: on success it shows the message and calls
 * markReadAt with the stored index. The loading indicator is hidden for ok and not-ok responses
 * alike.
 */
package app.message.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Message;

import io.reactivex.functions.Consumer;

public class LoadMessageDetailConsumer implements Consumer<BaseResponse<Message>> {

	public final MessageListPresenterImpl presenter;
	/**
	 * List position handed to markReadAt; it must still point at the same message when the
	 * response arrives.
	 */
	public final int index;

	public LoadMessageDetailConsumer(MessageListPresenterImpl presenter, int index) {
		this.presenter = presenter;
		this.index = index;
	}

	@Override
	public void accept(BaseResponse<Message> response) throws Exception {
		if (response.isOk()) {
			Message message = response.getParams();
			presenter.view.showMessage(message);
			//标记已读
			presenter.markReadAt(message.getMsgId(), index);
		}
		presenter.view.hideLoading();
	}
}
