/*
 * Orders messages by id from largest to smallest; for example, ids 3, 9, 5 sort to 9, 5, 3.
 */
package app.message.presenter;

import com.telvozo.property.db.bean.Message;

import java.util.Comparator;

public class MessageIdComparator implements Comparator<Message> {

	public final MessageListPresenterImpl presenter;

	public MessageIdComparator(MessageListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public int compare(Message message1, Message message2) {
		// The arguments are swapped for descending order; Long.compare avoids the overflow that
		// subtracting two longs could cause.
		return Long.compare(message2.getMsgId(), message1.getMsgId());
	}
}
