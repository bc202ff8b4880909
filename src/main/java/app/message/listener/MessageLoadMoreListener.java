/*
 * Asks the activity's presenter for the next page whenever the list adapter requests more items.
 */
package app.message.listener;

import com.telvozo.property.message.view.activity.MessageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载更多事件
 */

public class MessageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MessageActivity activity;

    public MessageLoadMoreListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.presenter.loadMore();
    }
}
