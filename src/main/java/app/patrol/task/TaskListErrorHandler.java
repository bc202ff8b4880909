/*
 * Failure consumer for PatrolTaskPresenter.loadTaskList. It keeps the page type of the request so
 * the view can stop the matching progress indicator.
 */
package app.patrol.task;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

/**
 * 加载任务列表的错误回调
 */
public class TaskListErrorHandler implements Consumer<Throwable> {
    private final PatrolTaskPresenter presenter;
    private final int pageType;

    public TaskListErrorHandler(PatrolTaskPresenter presenter, int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.getView().hideLoading();
        // Error codes 1 and 2 are both shown on any failure, whatever the page type.
        presenter.getView().showErrorCode(1);
        presenter.getView().showErrorCode(2);

        presenter.getView().showToast(R.string.http_error);
        // Passing false with the request's page type stops progress and offers no further page.
        presenter.getView().showProgress(false, pageType);
    }
}
