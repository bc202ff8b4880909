/*
 * Success consumer for PositionDetailPresenter.loadPositionDetail that maps the server result to
 * the view. OK shows the detail, result codes 12006 and 12007 show a notice, and any other code
 * goes to the shared handleError.
 */
package app.patrol.task;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.GetPositionDetailResult;

import io.reactivex.functions.Consumer;

/**
 * 加载巡更点详情的结果回执处理
 */
public class PositionDetailResponseHandler implements Consumer<BaseResponse<GetPositionDetailResult>> {

    private final PositionDetailPresenter presenter;

    public PositionDetailResponseHandler(PositionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<GetPositionDetailResult> response) throws Exception {
        // Loading is hidden before the result is checked, so every branch below ends the
        // indicator.
        presenter.getView().hideLoading();
        if (response.isOk()) {
            presenter.getView().showPositionDetail(response.getParams());
        } else if(response.getResult() == 12006) {
            // 12006 shows the status_invalid text and 12007 the neigh_no_match text, both with
            // notice type 2.
            presenter.getView().showPositionNotice(presenter.getContext().getString(R.string.status_invalid), 2);
        } else if(response.getResult() == 12007) {
            presenter.getView().showPositionNotice(presenter.getContext().getString(R.string.neigh_no_match), 2);
        } else {
            presenter.handleError(presenter.getView(), response.getResult(), response.getMessage());
        }
    }
}
