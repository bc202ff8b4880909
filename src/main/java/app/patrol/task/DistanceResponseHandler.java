/*
 * Success consumer for PatrolTaskPresenter.loadDistances, receiving one Double per day of the
 * requested date range.
 */
package app.patrol.task;

import com.telvozo.property.common.http.bean.BaseResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 加载日期区间内每天数据的结果回执处理
 */
public class DistanceResponseHandler implements Consumer<BaseResponse<List<Double>>> {

    final private PatrolTaskPresenter presenter;

    public DistanceResponseHandler(PatrolTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<List<Double>> response) throws Exception {
        // An OK response hands the per-day values to applyDistanceMap, which marks the days with
        // non-zero values. Any other result goes to the presenter's shared handleError with the
        // server code and message.
        if (response.isOk()) {
            presenter.applyDistanceMap(response.getParams());
        } else {
            presenter.handleError(presenter.getView(), response.getResult(), response.getMessage());
        }
    }
}
