/*
 * Success consumer for PatrolTaskPresenter.loadStatusByDate. An OK response passes the day's
 * PositionStatusResult to the view, and any other result goes to the presenter's handleError with
 * the server code and message. getView must return an attached view when the response arrives.
 */
package app.patrol.task;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.PositionStatusResult;

import io.reactivex.functions.Consumer;

/**
 * 加载日历上每天的打卡状态成功的回调
 */
public class PositionStatusResponseHandler implements Consumer<BaseResponse<PositionStatusResult>> {
    private final PatrolTaskPresenter presenter;

    public PositionStatusResponseHandler(PatrolTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<PositionStatusResult> response) throws Exception {
        if(response.isOk()) {
            presenter.getView().showPositionStatus(response.getParams());
        } else {
            presenter.handleError(presenter.getView(), response.getResult(), response.getMessage());
        }
    }


}
