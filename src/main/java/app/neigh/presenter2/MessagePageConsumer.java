/*
 * Handles one page of messages. It stops the loading indicator, appends an ok page to the
 * presenter's message list, and sets the view's refreshing state from whether any held message is
 * unread.
 */
package app.neigh.presenter2;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Message;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MessagePageConsumer implements Consumer<BaseResponse<List<Message>>> {

    public final NeighListPresenter presenter;

    public final int pageType;

    public MessagePageConsumer(NeighListPresenter p, int type) {
        presenter = p;
        pageType = type;
    }

    @Override
    public void accept(BaseResponse<List<Message>> listBaseResponse) throws Exception {
        // Loading stops before the status check, so a failed reply also ends the indicator.
        presenter.taskView.stopLoading();
        if(listBaseResponse.isOk()) {
            int pageTotal = listBaseResponse.getParams().size();
            if(pageType == 1) {
            }
            // Pages are appended, not replaced; reloadMessages clears the list before requesting
            // index 0.
            NeighListPresenter.getMessages(presenter).addAll(listBaseResponse.getParams());
            // Unread is checked over all accumulated messages, so one unread message on an earlier
            // page keeps this true after later all-read pages.
            presenter.taskView.setRefreshing(NeighListPresenter.hasUnread(presenter,
                    NeighListPresenter.getMessages(presenter)));
        }
    }
}
