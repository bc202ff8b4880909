/*
 * Failure consumer for PatrolTaskPresenter.loadStatusByDate. It only logs the throwable's message
 * under the presenter's tag and leaves the view untouched.
 */
package app.patrol.task;

import app.util.AppLog;
import io.reactivex.functions.Consumer;

/**
 * 加载日历上每天的打卡状态失败的回调
 */
public class PositionStatusErrorHandler implements Consumer<Throwable> {
    private final PatrolTaskPresenter presenter;

    public PositionStatusErrorHandler(PatrolTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.error(presenter.tag, "getPositionStatus: " + throwable.getMessage());
    }


}
