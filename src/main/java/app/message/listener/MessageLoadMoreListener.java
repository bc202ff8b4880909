package app.message.listener;

import com.telvozo.property.message.view.activity.MessageActivity;

import e.d.a.a.a.g_2;

/**
 * 加载更多事件
 */

public class MessageLoadMoreListener implements g_2.d_2 {
    public final MessageActivity activity;

    public MessageLoadMoreListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The presenter handles paging; this listener only forwards the event.
        activity.presenter.loadMore();
    }
}
