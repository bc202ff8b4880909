/*
 * Applies a repair detail reply to the detail presenter. On success it stores the repair, replaces
 * the review flow and picture lists, then shows the repair and hides loading. A not-ok reply goes
 * to the presenter's scheduleRetry path instead.
 */
package app.repair.presenter;

import app.photo.WorkTextUtils;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.GetRepairDetailResponseParam;
import io.reactivex.functions.Consumer;

public class RepairDetailConsumer implements Consumer<BaseResponse<GetRepairDetailResponseParam>> {

    public final RepairDetailPresenter presenter;

    public RepairDetailConsumer(RepairDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<GetRepairDetailResponseParam> baseResponse) throws Exception {

        if (baseResponse.isOk()) {
            presenter.setRepair(baseResponse.getParams().getRepairDTO());

            // Clearing before addAll makes a repeated load replace the flows and pictures rather
            // than append to them.
            presenter.flows.clear();
            presenter.flows.addAll(baseResponse.getParams().getReviewedList());

            presenter.pictures.clear();
            presenter.pictures.addAll(WorkTextUtils.splitToList(baseResponse.getParams().getRepairDTO().getPictures()));

            presenter.detailView.showRepair(baseResponse.getParams().getRepairDTO());
            presenter.detailView.hideLoading();
        } else {
            presenter.scheduleRetry();
        }
    }
}
