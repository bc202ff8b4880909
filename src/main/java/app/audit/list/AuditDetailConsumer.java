/*
 * Applies a detail response to AuditDetailPresenter by writing its public fields. On success it
 * picks the payload section by applyType: repair and complaint closures add their split pictures
 * to photos, announcements keep the announcement and its picture string, and household or
 * parking-rental entries rebuild dataList through the presenter's static helpers. Review history
 * is then appended to flowList, the payload goes to the view and loading is hidden; a non-ok
 * response takes the delayed error path instead.
 */
package app.audit.list;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.audit.bean.AuditDetailParam;

import app.photo.WorkTextUtils;

import io.reactivex.functions.Consumer;

public class AuditDetailConsumer implements Consumer<BaseResponse<AuditDetailParam>> {
    public final AuditDetailPresenter presenter;

    public AuditDetailConsumer(AuditDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<AuditDetailParam> response) throws Exception {
        if (response.isOk()) {
            // applyType must already be set, since equals is called on it.
            if (presenter.applyType.equals("repairCloseApply")) {
                presenter.photos.addAll(WorkTextUtils.splitToList(response.getParams().getRepairDTO()
                        .getPictures()));
            } else if (presenter.applyType.equals("complaintCloseApply")) {
                presenter.photos.addAll(WorkTextUtils.splitToList(response.getParams().getComplaintDTO()
                        .getPictures()));
            }
            if (presenter.applyType.equals("announceApply")) {
                presenter.announceDTO = response.getParams().getAnnounceDTO();
                presenter.setPictures(presenter.announceDTO.getPictures());
                // 住户素材审核
            } else if (presenter.applyType.equals("household")) {
                // Kept so that a later save or submit sends this version back.
                presenter.dataVersion = response.getParams().getHouseAuditDetailDTO().getDataVersion();
                AuditDetailPresenter.showHouseDetail(presenter, response.getParams().getHouseAuditDetailDTO());
                // 车位出租审核
            } else if (presenter.applyType.equals("parkingSpaceRental")) {
                AuditDetailPresenter.showCarRenDetail(presenter, response.getParams().getCarRenDTO());
            }
            if (response.getParams().getReviewedList() != null) {
                presenter.flowList.addAll(response.getParams().getReviewedList());
            }
            // 结果回调,刷新界面数据,停止 动画
            presenter.detailView.showDetail(response.getParams());
            presenter.detailView.hideLoading();
            // 数据拉取失败处理,停止 动画,提示错误
        } else {
            presenter.showErrorDelayed();
        }
    }
}
