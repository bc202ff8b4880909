/*
 * Applies the server's default time limit to ComplaintDetailPresenter by turning it into an index
 * into timeOptions. It then continues the detail screen's load chain by requesting workers,
 * whether or not the config response was ok.
 */
package complaint.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.GetConfigResponseParam;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class ConfigConsumer implements Consumer<BaseResponse<GetConfigResponseParam>> {

    public final ComplaintDetailPresenter presenter;

    public ConfigConsumer(ComplaintDetailPresenter complaintDetailPresenter) {
        this.presenter = complaintDetailPresenter;
    }

    @Override
    public void accept(BaseResponse<GetConfigResponseParam> baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            presenter.timeValue = Float.valueOf(baseResponse.getParams().getConfigValue());
            // 时间选项从0.5开始按0.5递增，换算成选项下标
            presenter.timePosition = (int) (presenter.timeValue / 0.5) - 1;
            if (presenter.timePosition >= presenter.timeOptions.size()) {
                AppLog.logError("服务器默认时间有问题");
                presenter.timePosition = presenter.timeOptions.size() - 1;
            }
            AppLog.logError("mTimeSelectPosition = " + presenter.timePosition);
            AppLog.logError("Float = " + Float.valueOf(presenter.timeOptions.get(presenter.timePosition)));
            presenter.detailView.refresh();
        }
        presenter.loadWorkers();
    }
}
