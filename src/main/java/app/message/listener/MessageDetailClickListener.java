/*
 * Handles a tap on a message row. It first posts CountHolder(2) on the app event bus, then asks
 * the activity's presenter to load the detail for the tapped message, identified by its msgId and
 * list position.
 */
package app.message.listener;

import android.view.View;

import com.telvozo.property.message.view.activity.MessageActivity;

import app.bus.EventBus;
import app.model.CountHolder;
import app.message.presenter.MessageListPresenterImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 查看消息详情
 */

public class MessageDetailClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MessageActivity activity;

    public MessageDetailClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getInstance().post(new CountHolder(2));
        MessageListPresenterImpl presenter = activity.presenter;
        presenter.loadMessageDetail(presenter.getMessages().get(position).getMsgId(), position);
    }
}
