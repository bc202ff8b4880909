package app.patrol.task;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import g.a.d.f_2;

/**
 * 提交巡更点状态结果的结果回执处理
 */
public class SubmitResponseHandler implements f_2<BaseResponse> {

    private final CameraFragment owner;

    public SubmitResponseHandler(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        // Status is 3 on success and 2 on rejection. The 12003 branch only shows a notice and
        // leaves the status unchanged.
        if (response.isOk()) {
            CameraFragment.getView(owner).showSubmitStatus(3);
        } else if (response.getResult() == 12003) {
            // The notice puts the fragment's address in front of the time_invalid text.
            CameraFragment.getView(owner).showPositionNotice(CameraFragment.getAddress(owner) + CameraFragment.getActivity(owner).getString(R.string.time_invalid), 2);
        } else if(response.getResult() == 12006) {
            CameraFragment.getView(owner).showSubmitStatus(2);
            CameraFragment.getView(owner).showPositionNotice(CameraFragment.getActivity(owner).getString(R.string.status_invalid), 2);
        } else if(response.getResult() == 12007) {
            CameraFragment.getView(owner).showSubmitStatus(2);
            CameraFragment.getView(owner).showPositionNotice(CameraFragment.getActivity(owner).getString(R.string.neigh_no_match), 2);
        } else {
            CameraFragment.getView(owner).showSubmitStatus(2);
        }
    }
}
