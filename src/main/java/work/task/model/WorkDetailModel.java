/*
 * Builds request parameters for the work order detail screen and passes them to the inherited
 * model's calls. These fetch the order detail, fetch its status, and submit the result with its
 * remark and pictures. Each request is scoped to the current neighbourhood number, read from
 * UserManager at call time.
 */
package work.task.model;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.task.bean.SubmitWorkRequestParam;
import com.telvozo.property.work.task.bean.WorkDetailParam;
import com.telvozo.property.work.task.bean.WorkNoParam;

import app.base.BaseModel;
import app.user.UserManager;

import io.reactivex.Observable;

import work.task.contract.WorkModelMarker;

import java.util.List;

public class WorkDetailModel extends BaseModel implements WorkModelMarker {

    /**
     * 获取工单详情
     *
     * @param workNo        工单号
     * @param alarmCategory 告警类型，为 0 时不传
     * @param workSource    the work source 工单来源
     * @return Observable
     */
    public Observable<BaseResponse<WorkDetailParam>> getWorkDetail(String workNo, Integer alarmCategory, Integer workSource) {
        WorkNoParam workNoParam = new WorkNoParam();
        workNoParam.setWorkNo(workNo);
        // 告警类型
        if (alarmCategory != 0) {
            workNoParam.setAlarmCategory(alarmCategory);
        }
        // 工单来源
        workNoParam.setWorkSource(workSource);
        // 小区ID
        workNoParam.setNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNoLong());
        return model.getWorkDetail(workNoParam);
    }

    public Observable<BaseResponse<Integer>> getWorkStatus(String workNo) {
        WorkNoParam workNoParam = new WorkNoParam();
        workNoParam.setWorkNo(workNo);
        workNoParam.setNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNoLong());
        return model.getWorkStatus(workNoParam);
    }

    public Observable<BaseResponse> submitWork(String workNo, String applyNo, String dealDesc, List<PictureBox> pictureBoxes) {
        SubmitWorkRequestParam requestParam = new SubmitWorkRequestParam();
        requestParam.setWorkNo(workNo);
        requestParam.setNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNoLong());
        requestParam.setApplyNo(applyNo);
        requestParam.setRemark(dealDesc);
        StringBuffer urlBuffer = new StringBuffer();
        // Boxes with status 0 are the add-image slot and are skipped; each other box adds its
        // server URL followed by a comma.
        for (PictureBox p : pictureBoxes) {
            if (p.getStatus() != 0) {
                urlBuffer.append(p.getServerUrl());
                urlBuffer.append(",");
            }
        }
        String urlString = urlBuffer.toString();
        // The trailing comma is cut only when the list holds more than one box: boxes [slot, a, b]
        // give "a,b," and then "a,b".
        if (pictureBoxes.size() > 1) {
            urlString = urlString.substring(0, urlString.length() - 1);
        }
        requestParam.setPictures(urlString);
        return model.submitWork(requestParam);
    }
}
