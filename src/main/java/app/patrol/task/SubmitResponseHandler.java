/*
 * Maps the server response of a point submission to the presenter's view. OK shows page 3, and
 * 12003 shows a time-invalid notice prefixed with the point's address. Every other result shows
 * page 2, with a notice added for 12006 and 12007.
 */
package app.patrol.task;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * 提交巡更点状态结果的结果回执处理
 */
public class SubmitResponseHandler implements Consumer<BaseResponse> {

    private final PointSubmitPresenter owner;

    public SubmitResponseHandler(PointSubmitPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        if (response.isOk()) {
            PointSubmitPresenter.getView(owner).showPage(3);
        } else if (response.getResult() == 12003) {
            // 12003 is the only failure that does not switch pages; the notice is the address
            // followed directly by the time_invalid string.
            PointSubmitPresenter.getView(owner).showPositionNotice(PointSubmitPresenter.getAddress(owner) + PointSubmitPresenter.getActivity(owner).getString(R.string.time_invalid), 2);
        } else if(response.getResult() == 12006) {
            PointSubmitPresenter.getView(owner).showPage(2);
            // Codes 12006 and 12007 use the same notice texts and type 2 as
            // PositionDetailResponseHandler.
            PointSubmitPresenter.getView(owner).showPositionNotice(PointSubmitPresenter.getActivity(owner).getString(R.string.status_invalid), 2);
        } else if(response.getResult() == 12007) {
            PointSubmitPresenter.getView(owner).showPage(2);
            PointSubmitPresenter.getView(owner).showPositionNotice(PointSubmitPresenter.getActivity(owner).getString(R.string.neigh_no_match), 2);
        } else {
            PointSubmitPresenter.getView(owner).showPage(2);
        }
    }
}
