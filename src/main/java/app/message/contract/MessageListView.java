/*
 * View contract the list presenter drives: redraw the list, report paging and empty state, show
 * one message, and confirm finished mark-read and delete actions.
 */
package app.message.contract;

import app.mvp.MvpView;
import com.telvozo.property.db.bean.Message;

public interface MessageListView extends MvpView {
    void refreshList();

    void setLoadState(boolean hasMore, boolean empty);

    /**
     * 显示消息详情.
     */
    void showMessage(Message message);

    void finishMarkRead();

    void finishDelete();
}
