package app.message.listener;

import android.view.View;

import com.telvozo.property.message.view.activity.MessageActivity;

import e.d.a.a.a.g_2;

/**
 * 长按事件
 */

public class MessageLongClickListener implements g_2.c_2 {
    public final MessageActivity activity;

    public MessageLongClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(g_2 adapter, View view, int position) {
        // Selection must come first, because both dialog actions work on the selected messages.
        activity.presenter.selectMessage(position);
        MessageActivity.showDeleteDialogOf(activity);
        return true;//返回true表示长按事件不会再流通
    }
}
