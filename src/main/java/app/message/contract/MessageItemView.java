/*
 * View contract that takes one fetched Message for display, on top of the shared MvpView calls.
 */
package app.message.contract;

import app.mvp.MvpView;
import com.telvozo.property.db.bean.Message;

public interface MessageItemView extends MvpView {
    void onMessageLoaded(Message message);
}
