/*
 * Applies the dispatch-detail response to DispatchPresenter. For an ok response it takes the alarm
 * id from the sub-object that matches alarmCategory (1 device, 2 security, 3 person, 4 car, 5 AI).
 * It maps that sub-object into audit items appended to the audit list, replaces flowList with the
 * reviewed list and asks the view to show the detail. Any other category skips the id and audit
 * step but still replaces flowList.
 */
package work.alarm.presenter;

import app.audit.alarm.AlarmAuditMapper;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.dispatcher.bean.DispatchDetailBean;

import io.reactivex.functions.Consumer;

public class DispatchDetailConsumer implements Consumer<BaseResponse<DispatchDetailBean>> {

    public final DispatchPresenter presenter;

    public DispatchDetailConsumer(DispatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<DispatchDetailBean> bean) throws Exception {
        DispatchPresenter.getView(presenter).hideLoading();
        // The detail is stored before isOk is checked, so a failed response also replaces
        // dispatchDetail with whatever params it carries.
        DispatchPresenter.setDispatchDetail(presenter, bean.getParams());

        AlarmAuditMapper mapper = new AlarmAuditMapper();
        mapper.setAlarmCategory(presenter.alarmCategory);

        if (bean.isOk()) {
            switch (presenter.alarmCategory) {
                case 1:
                    // dealWithEvent later sends the alarmId set here, so a deal can only be
                    // submitted after this response.
                    presenter.alarmId = bean.getParams().getDeviceAlarm().getAlarmId();
                    DispatchPresenter.getAuditList(presenter).addAll(mapper.toDeviceAlarmItems(bean.getParams().getDeviceAlarm()));
                    break;
                case 2:
                    presenter.alarmId = bean.getParams().getSecurityAlarm().getAlarmId();
                    DispatchPresenter.getAuditList(presenter).addAll(mapper.toSecurityAlarmItems(bean.getParams().getSecurityAlarm()));
                    break;
                case 3:
                    presenter.alarmId = bean.getParams().getPersonAlarm().getAlarmId();
                    DispatchPresenter.getAuditList(presenter).addAll(mapper.toPersonAlarmItems(bean.getParams().getPersonAlarm()));
                    break;
                case 4:
                    presenter.alarmId = bean.getParams().getCarAlarm().getAlarmId();
                    DispatchPresenter.getAuditList(presenter).addAll(mapper.toCarAlarmItems(bean.getParams().getCarAlarm()));
                    break;
                case 5:
                    presenter.alarmId = bean.getParams().getAIAlarm().getAlarmId();
                    DispatchPresenter.getAuditList(presenter).addAll(mapper.toAIAlarmItems(bean.getParams().getAIAlarm()));
                    break;
                default:
                    break;
            }

            presenter.flowList.clear();
            presenter.flowList.addAll(bean.getParams().getReviewedList());
            DispatchPresenter.getView(presenter).showDispatchDetail();

        } else {
            // A non-ok result leaves alarmId, the audit list and flowList unchanged.
            presenter.handleError(DispatchPresenter.getView(presenter), bean.getResult(), bean.getMessage());
        }
    }
}
