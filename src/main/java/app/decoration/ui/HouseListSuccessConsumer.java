/*
 * Applies a completed house-list response to TreeHousePresenter. On success the returned page
 * replaces the presenter's houseList and the button state reflects whether more may follow;
 * otherwise the presenter's inherited error handling runs and the button is disabled.
 */
package app.decoration.ui;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.decoration.bean.GetHouseListBean;

import java.util.List;

import io.reactivex.functions.Consumer;

public class HouseListSuccessConsumer implements Consumer<BaseResponse<List<GetHouseListBean>>> {
    public final TreeHousePresenter presenter;
    public final int pageType;

    public HouseListSuccessConsumer(TreeHousePresenter presenter, int type) {
        this.presenter = presenter;
        this.pageType = type;
    }

    @Override
    public void accept(BaseResponse<List<GetHouseListBean>> response) throws Exception {
        if (response.isOk()) {
            TreeHousePresenter.replaceHouseList(presenter, response.getParams());
            // A full page means more data may follow
            boolean hasMore = pageType == 1
                    ? response.getParams().size() >= 50
                    : response.getParams().size() >= 20;
            // The thresholds equal the counts refreshHouses and loadMoreHouses request. For
            // example, a refresh (type 1) returning 37 houses gives false, and one returning 50
            // gives true.
            TreeHousePresenter.viewOf(presenter).setButtonState(hasMore, pageType);
        } else {
            presenter.handleError(TreeHousePresenter.viewOf(presenter), response.getResult(), response.getMessage());
            TreeHousePresenter.viewOf(presenter).setButtonState(false, pageType);
        }
    }
}
