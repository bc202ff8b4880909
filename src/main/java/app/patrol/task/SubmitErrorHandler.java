/*
 * Network failure consumer for a point submission. Like SubmitCallback.onFailure, it puts the view
 * back on page 4 and shows its empty state rather than an error message.
 */
package app.patrol.task;

import io.reactivex.functions.Consumer;

/**
 * 提交时，网络请求失败了
 */
public class SubmitErrorHandler implements Consumer<Throwable> {

    private final PointSubmitPresenter owner;

    public SubmitErrorHandler(PointSubmitPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 提交失败了，回滚状态
        PointSubmitPresenter.getView(owner).showPage(4);
        PointSubmitPresenter.getView(owner).showEmptyState();
    }

}
