/*
 * Merges one page into the presenter's list: mode 1 (refresh) clears the list first, other modes
 * append. The list is then re-sorted by id, newest first, and the view gets hasMore plus whether
 * the list is empty.
 */
package app.message.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Message;

import java.util.List;

import io.reactivex.functions.Consumer;

public class LoadMessagesConsumer implements Consumer<BaseResponse<List<Message>>> {

	public final MessageListPresenterImpl presenter;
	public final int mode;

	public LoadMessagesConsumer(MessageListPresenterImpl presenter, int mode) {
		this.presenter = presenter;
		this.mode = mode;
	}

	@Override
	public void accept(BaseResponse<List<Message>> response) throws Exception {
		// Hidden before the isOk check, so a not-ok response closes the spinner but leaves the
		// list and load state untouched.
		presenter.view.hideLoading();
		if (!response.isOk()) {
			return;
		}

		//1为刷新，其余为加载更多
		if (mode == 1) {
			presenter.getMessages().clear();
		}

		// Sizes match refresh() (50) and loadMore() (20); a load-more page of 20 gives hasMore
		// true, while 19 gives false.
		int pageCount = (mode == 1) ? 50 : 20;
		boolean hasMore = response.getParams().size() >= pageCount;

		presenter.getMessages().addAll(response.getParams());

		presenter.sortMessages(presenter.getMessages());
		//更新状态
		presenter.view.setLoadState(hasMore, presenter.getMessages().isEmpty());
	}
}
