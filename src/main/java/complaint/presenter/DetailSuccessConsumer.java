/*
 * Handles the complaint detail response. On an ok response it stores the complaint, refills the
 * presenter's flow and picture lists in place and shows the complaint; otherwise it starts the
 * one-second delayed close through hideAfterDelay.
 */
package complaint.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.complaint.bean.GetComplaintDetailResponseParam;

import app.photo.WorkTextUtils;
import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class DetailSuccessConsumer implements Consumer<BaseResponse<GetComplaintDetailResponseParam>> {
    public final ComplaintDetailPresenter presenter;

    public DetailSuccessConsumer(ComplaintDetailPresenter complaintDetailPresenter) {
        this.presenter = complaintDetailPresenter;
    }

    @Override
    public void accept(BaseResponse<GetComplaintDetailResponseParam> baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            presenter.setComplainDTO(baseResponse.getParams().getComplaintDTO());
            presenter.flowList.clear();
            presenter.flowList.addAll(baseResponse.getParams().getReviewedList());
            presenter.pictureList.clear();
            // The pictures field is split into separate entries by WorkTextUtils.splitToList.
            presenter.pictureList.addAll(WorkTextUtils.splitToList(baseResponse.getParams().getComplaintDTO().getPictures()));

            // The lists are refilled before showComplain, so the view can read them through the
            // presenter's getters while drawing.
            presenter.detailView.showComplain(baseResponse.getParams().getComplaintDTO());
            presenter.detailView.hideLoading();
        } else {
            AppLog.logError("baseResponse is no ok");
            presenter.hideAfterDelay();
        }
    }
}
