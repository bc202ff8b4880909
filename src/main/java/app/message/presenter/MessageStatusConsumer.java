/*
 * Applies a read notification from the event bus on the main thread: the event's timestamp value
 * is used as a message id, marked read in MessageDao and set to status 1 on matching list items,
 * after which the list is redrawn.
 */
package app.message.presenter;

import app.model.TimestampHolder;
import app.data.MessageDao;
import com.telvozo.property.db.bean.Message;

import io.reactivex.functions.Consumer;

public class MessageStatusConsumer implements Consumer<TimestampHolder> {

	public final MessageListPresenterImpl presenter;

	public MessageStatusConsumer(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	/**
	 * 收到消息已读通知.
	 */
	@Override
	public void accept(TimestampHolder event) throws Exception {
        /*
         * 直接标记本地为已读
         */
		MessageDao.getInstance().markRead(event.getTimestamp());

        /*
         * 同步更新列表中对应消息的状态.
         */
		for (Message msg : presenter.getMessages()) {
			// Every match is updated, because the loop does not stop at the first one.
			if (msg.getMsgId() == event.getTimestamp()) {
				msg.setStatus(1);
			}
		}
		presenter.view.refreshList();
	}
}
