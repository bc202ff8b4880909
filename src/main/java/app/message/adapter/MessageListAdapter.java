/*
 * Binds each Message to a list row and keeps a multi-select mode over the list given to the
 * constructor. Selection is stored as a flag on each Message. The bulk methods change these flags
 * and then call notifyDataSetChanged, either directly or through setSelectMode, so the rows
 * redraw. Deleting and marking as read both end in setSelectMode(false), which leaves select mode
 * and clears every flag.
 */
package app.message.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.db.bean.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.DateUtils;

import java.util.Iterator;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public        Context context;
    public        boolean selectMode = false;
    /**
     * Holds the list passed to the constructor and is read by every selection method, so it must
     * be non-null before any of them runs.
     */
    public        List<Message> messages;

    public MessageListAdapter(Context context, int layoutResId, @Nullable List<Message> data) {
        super(layoutResId, data);
        this.context = context;
        this.messages = data;
    }

    /**
     * Clears every flag whether select mode is being turned on or off, so a new mode always starts
     * with nothing selected.
     */
    public void setSelectMode(boolean b) {
        selectMode = b;
        for (int count = 0; count < messages.size(); count++) {
            messages.get(count).setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void deleteSelectedMessages() {
        //删除消息将被选中的消息移除
        for (Iterator<Message> iterator = messages.iterator(); iterator.hasNext();) {
            Message message = iterator.next();
            if (message.isSelect()) {
                iterator.remove();
            }
        }
        setSelectMode(false);
    }

    /**
     * Returns at the first selected item and returns false for an empty list.
     */
    public boolean hasSelectedMessages() {
        for (int count = 0; count < messages.size(); count++) {
            if (messages.get(count).isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list has no unselected item, so this returns true.
     */
    public boolean isAllSelected() {
        for (int count = 0; count < messages.size(); count++) {
            if (!messages.get(count).isSelect()) {
                return false;
            }
        }
        return true;
    }

    public void selectAll() {
        for (int count = 0; count < messages.size(); count++) {
            messages.get(count).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (int count = 0; count < messages.size(); count++) {
            messages.get(count).setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void markSelectedAsRead() {
        for (Message message : messages) {
            if (message.isSelect()) {
                message.setStatus(1);
            }
        }
        setSelectMode(false);
    }

    @Override
    public void convert(BaseViewHolder helper, Message item) {
        helper.setText(R.id.item_message_title_tv, item.getTitle());

        helper.setText(R.id.item_message_date_tv, DateUtils.formatSmart(item.getCreateTime()));
        helper.setText(R.id.item_message_from_tv, item.getNeighName());
        if (!TextUtils.isEmpty(item.getTitle())) {
            if (item.getTitle().equals(context.getString(R.string.visiting_notice))) {
                String content = item.getContent();
                // setContent changes the item itself, and the red colour check stops a later
                // rebind from wrapping the same text a second time.
                if (content != null && !content.contains("#FF0000")) {//尚未设置过颜色
                    int index = content.lastIndexOf("已被删除");
                    if (index >= 0) {
                        // For example, "X已被删除" becomes "<font color='#FF0000'>(X)</font>已被删除", so
                        // everything before the last match is red and in brackets.
                        item.setContent("<font color='#FF0000'>" + "(" + content.substring(0, index) + ")" + "</font>" + content.substring(index, content.length()));
                    }
                }

            }
        }

        // Empty content clears the text view.
        if (!TextUtils.isEmpty(item.getContent())) {
            // API 24 and above takes the flags overload, and older devices use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= 24) {
                helper.setText(R.id.item_message_content_tv, Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                helper.setText(R.id.item_message_content_tv, Html.fromHtml(item.getContent()));
            }
        } else {
            helper.setText(R.id.item_message_content_tv, "");
        }

        //未读标记
        helper.setGone(R.id.item_message_status_iv, item.getStatus() == 0);

        // setGone shows the view when its flag is true, so this badge appears only on the first
        // row.
        helper.setGone(R.id.item_iv_new_message, helper.getPosition() == 0);

        //多选框
        helper.setGone(R.id.item_message_detail_cb, selectMode);
        helper.setChecked(R.id.item_message_detail_cb, item.isSelect());
        // Sends checkbox taps to the adapter's item-child click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.item_message_detail_cb);



        //判断item类型  小区缴费类型不显示
        helper.setGone(R.id.item_message_go_iv, 1217 != item.getType());
    }
}
