/*
 * Applies the response of submitAudit's detail request to WorkDetailPresenter. On success it
 * stores the work and apply records and the apply number later sent by submitRemark, then appends
 * alarm items of the kind selected by alarmType to the audit list and shows the detail. A non-ok
 * response calls getWorkNo, so loading stays visible until that timer closes the page.
 */
package work.detail.impl;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.task.bean.WorkDetailParam;

import app.audit.alarm.AlarmAuditMapper;
import io.reactivex.functions.Consumer;

public class WorkDetailConsumer implements Consumer<BaseResponse<WorkDetailParam>> {

    public final WorkDetailPresenter presenter;

    public WorkDetailConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<WorkDetailParam> response) throws Exception {
        if (response.isOk()) {
            presenter.workDetail = response.getParams().getWorkDetailDTO();
            presenter.applyInfo = response.getParams().getApplyDTO();
            // submitRemark reads applyNo, so a remark sent before this response goes out with a
            // null apply number.
            presenter.applyNo = presenter.workDetail.getApplyNo();

            AlarmAuditMapper auditMapper = new AlarmAuditMapper();
            auditMapper.setAlarmCategory(presenter.alarmType);
            // alarmType is an Integer unboxed by the switch, so a null value throws before any
            // case runs; values outside 1 to 5 add nothing.
            switch (presenter.alarmType) {
                case 1:
                    // Items are appended rather than replaced, so each successful response grows
                    // the existing auditList.
                    presenter.getAuditList().addAll(auditMapper.toDeviceAlarmItems(response.getParams().getDeviceAlarm()));
                    break;
                case 2:
                    presenter.getAuditList().addAll(auditMapper.toSecurityAlarmItems(response.getParams().getSecurityAlarm()));
                    break;
                case 3:
                    presenter.getAuditList().addAll(auditMapper.toPersonAlarmItems(response.getParams().getPersonAlarm()));
                    break;
                case 4:
                    presenter.getAuditList().addAll(auditMapper.toCarAlarmItems(response.getParams().getCarAlarm()));
                    break;
                case 5:
                    // Case 5 has no break and falls into default, which only breaks, so the result
                    // is the same as with a break.
                    presenter.getAuditList().addAll(auditMapper.toAIAlarmItems(response.getParams().getAIAlarm()));
                default:
                    break;
            }
            presenter.view.showWorkDetail(presenter.workDetail, presenter.applyInfo);
            presenter.view.hideLoading();
        } else {
            presenter.getWorkNo();
        }
    }
}
