/*
 * Presenter for a single-message screen: loadMessage shows a loading indicator, fetches the
 * message through MessageRepository, and hands the result to LoadMessageItemConsumer or
 * LoadMessageItemErrorConsumer on the main thread. The subscription is disposed when
 * lifecycleOwner reaches ON_DESTROY. attachView must come before loadMessage, because view is null
 * until then and again after detachView.
 */
package app.message.presenter;

import com.telvozo.property.R;
import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;
import app.message.contract.MessageItemPresenter;
import app.message.contract.MessageItemView;
import app.message.model.MessageRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageItemPresenterImpl extends BasePresenter
		implements MessageItemPresenter {

	public MessageRepository repository = new MessageRepository();
	public MessageItemView view;

	@Override
	public void detachView() {
		this.view = null;
	}

	/**
	 * 加载消息详情.
	 */
	public void loadMessage(long msgId) {
		view.showLoading(R.string.loading);
		repository.getMessage(msgId)
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
				.subscribe(new LoadMessageItemConsumer(this),
						new LoadMessageItemErrorConsumer(this));
	}

	@Override
	public void attachView(MessageItemView view) {
		this.view = view;
	}
}
