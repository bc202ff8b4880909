/*
 * Error consumer for PatrolTaskPresenter.loadDistances. It only logs the throwable under the
 * presenter's tag, so the calendar marks stay as they were and the user sees nothing.
 */
package app.patrol.task;

import app.util.AppLog;
import io.reactivex.functions.Consumer;

/**
 * 加载日期区间内每天数据的错误回执处理
 */
public class DistanceErrorHandler implements Consumer<Throwable> {
    final private PatrolTaskPresenter presenter;

    public DistanceErrorHandler(PatrolTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.error(presenter.tag, throwable.toString());
    }
}
