/*
 * Success consumer for PatrolCalendarPresenter.loadTasks. An ok response passes its
 * PositionStatusResult to the view's showPositionStatus. Any other result goes to the presenter's
 * handleError with the result code and message.
 */
package app.patrol.task;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.PositionStatusResult;

import io.reactivex.functions.Consumer;

public class PositionStatusHandler implements Consumer<BaseResponse<PositionStatusResult>> {
    public final PatrolCalendarPresenter presenter;

    public PositionStatusHandler(PatrolCalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<PositionStatusResult> baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            PatrolCalendarPresenter.getView(presenter).showPositionStatus(baseResponse.getParams());
        } else {
            presenter.handleError(PatrolCalendarPresenter.getView(presenter),
                    baseResponse.getResult(),
                    baseResponse.getMessage());
        }
    }
}
