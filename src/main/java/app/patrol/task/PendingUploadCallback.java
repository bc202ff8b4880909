/*
 * Listener given to PendingPointUploader on behalf of a PatrolPositionPresenter. When every stored
 * point has been sent, it logs and calls showLoading on the presenter's view; a failure is only
 * logged.
 */
package app.patrol.task;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.util.AppLog;

public class PendingUploadCallback implements PendingPointUploader.PendingUploadListener {
    public final PatrolPositionPresenter presenter;

    public PendingUploadCallback(PatrolPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        AppLog.error(presenter.tag, "暂存提交完成");
        PatrolPositionPresenter.getView(presenter).showLoading();
    }

    @Override
    public void onFailure(BaseResponse response) {
        AppLog.error(presenter.tag, "暂存提交失败");
    }
}
