/*
 * Data layer for messages that forwards each request to the inherited model and returns its
 * Observable. Only the list load adds a step, attaching MessageCacheConsumer so a successful
 * refresh is also saved locally; markReadOne wraps one id in a one-element array for the same call
 * markRead makes.
 */
package app.message.model;

import app.base.BaseModel;
import app.message.contract.MessageModel;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Message;

import java.util.List;

import io.reactivex.Observable;

public class MessageRepository extends BaseModel implements MessageModel {

	/**
	 * 获取消息列表
	 *
	 * @param msgId    当前页参数，如果是刷新操作传0即可
	 * @param pageSize 每页获取条数
	 */
	public Observable<BaseResponse<List<Message>>> loadMessages(long msgId, int pageSize, int mode) {
		// doOnNext calls saveAll before the response reaches downstream consumers, so the cache
		// write comes before the presenter's handler runs.
		return model.getMessages(msgId, pageSize, mode)
				.doOnNext(new MessageCacheConsumer(this, mode));
	}

	/**
	 * 标记为已读
	 */
	public Observable<BaseResponse> markRead(Long[] msgIds) {
		return model.markMessagesRead(msgIds);
	}

	/**
	 * 标记为已读
	 */
	public Observable<BaseResponse> markReadOne(long msgId) {
		Long[] msgIds = {msgId};
		return model.markMessagesRead(msgIds);
	}

	/**
	 * 获取消息详情
	 *
	 * @param msgId 消息ID
	 */
	public Observable<BaseResponse<Message>> getMessage(long msgId) {
		return model.getMessage(msgId);
	}

	public Observable<BaseResponse> deleteMessages(Long[] msgIds) {
		return model.deleteMessages(msgIds);
	}
}
