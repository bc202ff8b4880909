/*
 * Handles child-view taps in the message list. When the tap is on the multi-select checkbox, it
 * stores the new checked state on the matching message and switches the title-bar label between
 * select-none and select-all.
 */
package app.message.listener;

import android.view.View;
import android.widget.CheckBox;

import com.telvozo.property.R;
import com.telvozo.property.message.view.activity.MessageActivity;

import app.message.presenter.MessageListPresenterImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 多选事件
 */

public class MessageCheckListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MessageActivity activity;

    public MessageCheckListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.item_message_detail_cb) {
            //更新选中状态信息
            activity.presenter.getMessages().get(position).setSelect(((CheckBox) view).isChecked());

            if (activity.adapter.isAllSelected()) {
                activity.mTvTitleLeft.setText(R.string.select_none);
            } else {
                activity.mTvTitleLeft.setText(R.string.select_all);
            }
        }
    }
}
