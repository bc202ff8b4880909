/*
 * Side-effect hook run on each message-list response before subscribers see it: a successful
 * refresh (mode 1) is passed to MessageDao.saveAll, while not-ok responses and load-more pages are
 * not cached.
 */
package app.message.model;

import app.data.MessageDao;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Message;

import java.util.List;

import io.reactivex.functions.Consumer;

public class MessageCacheConsumer implements Consumer<BaseResponse<List<Message>>> {

	public final int mode;
	public final MessageRepository repository;

	public MessageCacheConsumer(MessageRepository repository, int mode) {
		this.repository = repository;
		this.mode = mode;
	}

	@Override
	public void accept(BaseResponse<List<Message>> response) throws Exception {
		if (!response.isOk()) {
			return;
		}
		//刷新时缓存到本地
		if (mode == 1) {
			MessageDao.getInstance().saveAll(response.getParams());
		}
	}
}
