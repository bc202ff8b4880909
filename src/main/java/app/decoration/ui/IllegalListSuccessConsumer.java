/*
 * Applies a completed illegal-list response to IllegalListPresenter. On success the returned page
 * replaces the presenter's list and the button state reflects whether more may follow; otherwise
 * the presenter's inherited error handling runs and the button is disabled.
 */
package app.decoration.ui;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.decoration.bean.GetIllegalListBean;

import java.util.List;

import io.reactivex.functions.Consumer;

public class IllegalListSuccessConsumer implements Consumer<BaseResponse<List<GetIllegalListBean>>> {
    public final IllegalListPresenter presenter;
    public final int pageType;

    public IllegalListSuccessConsumer(IllegalListPresenter presenter, int type) {
        this.presenter = presenter;
        this.pageType = type;
    }

    @Override
    public void accept(BaseResponse<List<GetIllegalListBean>> response) throws Exception {
        if (response.isOk()) {
            IllegalListPresenter.replaceList(presenter, response.getParams());
            // A full page means more data may follow
            boolean hasMore = pageType == 1
                    ? response.getParams().size() >= 50
                    : response.getParams().size() >= 20;
            // The thresholds equal the counts refresh and loadMore request. For example, a
            // load-more (type 2) returning 12 records gives false, and one returning 20 gives
            // true.
            IllegalListPresenter.viewOf(presenter).setButtonState(hasMore, pageType);
        } else {
            presenter.handleError(IllegalListPresenter.viewOf(presenter), response.getResult(), response.getMessage());
            IllegalListPresenter.viewOf(presenter).setButtonState(false, pageType);
        }
    }
}
