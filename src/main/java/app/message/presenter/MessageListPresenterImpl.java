/*
 * Presenter for the message list screen, owning the in-memory list that the view renders and that
 * the load and status consumers change. refresh asks the repository for 50 messages from cursor 0,
 * and loadMore asks for 20 from the last, smallest id. LoadMessagesConsumer then merges and sorts
 * each page. Read and delete actions write local state first and then send a server request whose
 * callbacks do nothing. Every subscription is bound to ON_DESTROY of lifecycleOwner, and a view
 * must be attached before any method that calls it.
 */
package app.message.presenter;

import com.telvozo.property.R;
import android.arch.lifecycle.Lifecycle;

import app.bus.EventBus;
import app.base.BasePresenter;
import app.model.TimestampHolder;
import app.data.MessageDao;
import app.message.contract.MessageListPresenter;
import app.message.contract.MessageListView;
import app.message.model.MessageRepository;
import com.telvozo.property.db.bean.Message;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MessageListPresenterImpl extends BasePresenter implements MessageListPresenter {

	public MessageRepository repository = new MessageRepository();
	/**
	 * Shared with the consumers through getMessages(), and re-sorted by id, newest first, after
	 * each page merge and cache load.
	 */
	public ArrayList<Message> messages = new ArrayList<>();
	public MessageListView view;

	@Override
	public void detachView() {
		this.view = null;
	}

	/**
	 * 加载消息详情.
	 */
	public void loadMessageDetail(long msgId, int index) {
		// Whichever detail consumer receives the outcome hides this indicator.
		view.showLoading(R.string.loading);
		repository.getMessage(msgId)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
				.subscribe(new LoadMessageDetailConsumer(this, index),
						new LoadMessageDetailErrorConsumer(this));
	}

	/**
	 * 根据消息ID标记当前项为已读.
	 *
	 * @param msgId 消息ID
	 * @param index 消息索引
	 */
	public void markReadAt(long msgId, int index) {
		//如果已经为已读，则不发送请求
		if (MessageDao.getInstance().isMessageRead(msgId)) {
			return;
		}
		//更新界面显示
		messages.get(index).setStatus(1);
		// The item's status is set to 1 and the list redrawn before the database write and the
		// request, and the error callback undoes nothing, so a failed request still leaves the
		// item shown as read; an index out of range throws here.
		view.refreshList();
		//更新数据库
		MessageDao.getInstance().markRead(msgId);
		//发送标记已读请求
		Long[] msgIds = {msgId};
		// Sends a one-element array, the same request repository.markReadOne(msgId) would build.
		repository.markRead(msgIds)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
				.subscribe(new MarkReadAtSuccessConsumer(this),
						new MarkReadAtErrorConsumer(this));
	}

	/**
	 * Returns the live list, not a copy; consumers clear, append to and sort it directly.
	 */
	public ArrayList<Message> getMessages() {
		return messages;
	}

	/**
	 * 标记一些消息为已读.
	 *
	 * @param msgIds 消息ID列表
	 */
	public final void markRead(Long[] msgIds) {
		repository.markRead(msgIds)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
				.subscribe(new MarkReadSuccessConsumer(this),
						new MarkReadErrorConsumer(this));
	}

	/**
	 * 加载消息列表.
	 */
	public final void loadMessages(int modelType, long remainId, int remNum) {
		view.showLoading(R.string.loading);
		// The repository takes (msgId, pageSize, mode), so remainId is the paging cursor, remNum
		// the page size and modelType the mode (1 refresh, anything else load more).
		repository.loadMessages(remainId, remNum, modelType)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
				.subscribe(new LoadMessagesConsumer(this, modelType),
						new LoadMessagesErrorConsumer(this));
	}

	/**
	 * 对消息列表重新排序.
	 * <p>按消息ID降序排序.</p>
	 */
	public final void sortMessages(List<Message> messages) {
		// Sorts in place with the same comparator used after each page merge.
		Collections.sort(messages, new MessageIdComparator(this));
	}

	/**
	 * 注册消息已读的监听.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// MessageStatusConsumer treats each event's timestamp value as a message id to mark read.
		EventBus.getDefault()
				.toObservable(TimestampHolder.class)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
				.subscribe(new MessageStatusConsumer(this));
	}

	/**
	 * 加载缓存的消息.
	 * <p>刷新消息的时候会自动缓存，这个方法可以加载这些缓存的消息到内存。</p>
	 */
	public void loadCachedMessages() {
		// The rows are appended without clearing the list, so items already present remain
		// alongside them.
		List<Message> list = MessageDao.getInstance().findAll();

		//将查询结果放到列表进行显示
		messages.addAll(list);
		//消息排序
		if (messages.size() > 0) {
			sortMessages(messages);
		}
		// Called even when the cache is empty, so the view redraws either way.
		view.refreshList();
	}

	/**
	 * 刷新消息列表.
	 * <p>从服务器更新消息列表，获取条数为50条</p>
	 */
	public void refresh() {
		// Mode 1 with cursor 0; LoadMessagesConsumer clears the list and counts 50 results as a
		// full page.
		loadMessages(1, 0, 50);
	}

	/**
	 * 以最后一条数据加载更多消息.
	 */
	public void loadMore() {
		long id;

		// With an empty list the cursor falls back to 0, the same value refresh sends.
		if (messages.size() == 0) {
			id = 0;
		} else {
			// The list is sorted newest first, so the last item holds the smallest id and serves
			// as the cursor.
			id = messages.get(messages.size() - 1).getMsgId();
		}

		// Mode 2 only needs to differ from 1: the consumer appends the page and expects 20 for a
		// full page.
		loadMessages(2, id, 20);
	}

	/**
	 * 本地是否已缓存
	 *
	 * @return true已经缓存，false未缓存
	 */
	public boolean hasCache() {
		return MessageDao.getInstance().isAllRead();
	}

	/**
	 * 选择消息.
	 */
	public void selectMessage(int index) {
		// Every item is rewritten, so the previous selection is cleared; an index outside
		// 0..size-1 leaves nothing selected.
		for (int i = 0; i < messages.size(); i++) {
			messages.get(i).setSelect(i == index);
		}
	}

	/**
	 * 标记已读.
	 */
	public void markSelectedRead() {
		List<Long> selectedMessages = new ArrayList<>();

		Message message;
		//获取选中的项
		//同时更新状态
		for (Iterator<Message> iterator = messages.iterator(); iterator.hasNext(); ) {
			message = iterator.next();
			//判断是否为选中项
			if (!message.isSelect()) {
				continue;
			}
			//过滤掉已读的消息
			if (message.isRead()) {
				continue;
			}
			// Only selected, unread messages reach here, and each is marked read in MessageDao at
			// once; the in-memory items keep their status.
			selectedMessages.add(message.getMsgId());
			//更新状态为已读
			MessageDao.getInstance().markRead(message.getMsgId());
		}

		// No request is sent when nothing qualified, but finishMarkRead is still called.
		if (!selectedMessages.isEmpty()) {
			Long[] selectedMessageIds = new Long[selectedMessages.size()];
			selectedMessages.toArray(selectedMessageIds);
			markRead(selectedMessageIds);
		}

		view.finishMarkRead();
	}

	/**
	 * 删除选中项.
	 */
	public void deleteSelected() {
		List<Long> selectedMessages = new ArrayList<>();

		Message message;
		// Each selected message is deleted from MessageDao while iterating; the items stay in the
		// messages list.
		for (Iterator<Message> iterator = messages.iterator(); iterator.hasNext(); ) {
			message = iterator.next();
			if (!message.isSelect()) {
				continue;
			}
			selectedMessages.add(message.getMsgId());

			//删除数据
			MessageDao.getInstance().deleteByMsgId(message.getMsgId());
		}
		//删除
		if (!selectedMessages.isEmpty()) {
			Long[] selectedMessageIds = new Long[selectedMessages.size()];
			selectedMessages.toArray(selectedMessageIds);
			deleteMessages(selectedMessageIds);
		}
		view.finishDelete();
	}

	/**
	 * Both callbacks ignore the outcome; the local deletion has already been done by the caller.
	 */
	public final void deleteMessages(Long[] selectedMessageIds) {
		repository.deleteMessages(selectedMessageIds)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
				.subscribe(new DeleteSuccessConsumer(this),
						new DeleteErrorConsumer(this));
	}

	@Override
	public void attachView(MessageListView view) {
		this.view = view;
	}
}
