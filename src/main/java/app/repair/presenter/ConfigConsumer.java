/*
 * Handles the default-duration config reply for the repair detail screen. On success it stores the
 * duration, picks the matching index in the presenter's half-step option list and hides the
 * actions. In every case it then starts the worker list load.
 */
package app.repair.presenter;

import app.util.AppLog;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.GetConfigResponseParam;
import io.reactivex.functions.Consumer;

public class ConfigConsumer implements Consumer<BaseResponse<GetConfigResponseParam>> {

    public final RepairDetailPresenter presenter;

    public ConfigConsumer(RepairDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<GetConfigResponseParam> baseResponse) throws Exception {

        if (baseResponse.isOk()) {
            presenter.duration = Float.valueOf(baseResponse.getParams().getConfigValue());
            // Options start at 0.5 and step by 0.5, so value / 0.5 - 1 is the position: 2.5 gives
            // 5 - 1 = 4, the "2.5" entry.
            presenter.durationIndex = (int) (presenter.duration.floatValue() / 0.5) - 1;
            // A default past the last option is clamped to it: 30 gives 59, which becomes 47 with
            // the 48 options a first load builds.
            if (presenter.durationIndex >= presenter.durationOptions.size()) {
                AppLog.logError("服务器默认时间有问题");
                presenter.durationIndex = presenter.durationOptions.size() - 1;
            }
            presenter.detailView.hideActions();
        }

        presenter.loadWorkers();
    }
}
