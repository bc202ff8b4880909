/*
 * Handles a long press on a row by selecting that message through the presenter and then showing
 * the delete dialog.
 */
package app.message.listener;

import android.view.View;

import com.telvozo.property.message.view.activity.MessageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 长按事件
 */

public class MessageLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final MessageActivity activity;

    public MessageLongClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        activity.presenter.selectMessage(position);
        activity.showDeleteDialog();
        // Returning true consumes the long press, so no ordinary item click fires afterwards.
        return true;//返回true表示长按事件不会再流通
    }
}
