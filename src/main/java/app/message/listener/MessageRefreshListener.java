/*
 * Starts a presenter refresh of the message list when the swipe-to-refresh gesture fires.
 */
package app.message.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.telvozo.property.message.view.activity.MessageActivity;

/**
 * 刷新事件
 */

public class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.refresh();
    }
}
