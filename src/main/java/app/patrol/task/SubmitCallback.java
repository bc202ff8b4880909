/*
 * Listener for PendingPointUploader during a point submission. On success, PointSubmitPresenter
 * moves on to uploading the next picture. On failure, the view goes back to page 4 and shows its
 * empty state.
 */
package app.patrol.task;

import com.telvozo.property.common.http.bean.BaseResponse;

/**
 * 待提交上传的回调
 */
public class SubmitCallback implements PendingPointUploader.PendingUploadListener {
    private final PointSubmitPresenter owner;
    public SubmitCallback(PointSubmitPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        PointSubmitPresenter.uploadNextPictureFor(owner);
    }

    @Override
    public void onFailure(BaseResponse response) {
        // 提交失败了，回滚状态
        PointSubmitPresenter.getView(owner).showPage(4);
        PointSubmitPresenter.getView(owner).showEmptyState();
    }
}
