/*
 * Delivers the result of NeighPresenter.loadNeighbors: it hides the loading indicator, then gives
 * an ok response's list to the view, or shows a toast otherwise.
 */
package app.neigh.presenter;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.NeighInfo;

import java.util.List;

/**
 * 小区列表的回调
 */
public class NeighListConsumer implements io.reactivex.functions.Consumer<BaseResponse<List<NeighInfo>>> {
    public final NeighPresenter presenter;

    public NeighListConsumer(final NeighPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final BaseResponse<List<NeighInfo>> listBaseResponse) throws Exception {
        presenter.neighView.hideLoading();
        if (listBaseResponse.isOk()) {
            // Params are passed on as they are, so showNeighbors may get null or an empty list;
            // NeighSaveConsumer has already stored the first entry by the time this runs.
            presenter.neighView.showNeighbors(listBaseResponse.getParams());
        }else {
            presenter.neighView.showToast(R.string.about);
        }
    }
}
