/*
 * Handles the server's answer to a patrol point commit for PatrolPositionPresenter. The progress
 * dialog is always dismissed first. Success, result codes 12002, 12003, 12006 and 12007, and any
 * other result each lead to their own view reaction.
 */
package app.patrol.task;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class PointCommitHandler implements Consumer<BaseResponse> {
    public final PatrolPositionPresenter presenter;

    public PointCommitHandler(PatrolPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        PatrolPositionPresenter.getView(presenter).dismissProgress();
        if (baseResponse.isOk()) {
            PatrolPositionPresenter.getView(presenter).showToast(R.string.str_state_submitted_succ);
            PatrolPositionPresenter.getView(presenter).onCommitSuccess();
        } else if (baseResponse.getResult() == 12002) {
            // For 12002 only the loading state is hidden; nothing else is shown.
            PatrolPositionPresenter.getView(presenter).hideLoading();
        } else if (baseResponse.getResult() == 12003) {
            // The keyword is prefixed only in this branch; the 12006 and 12007 branches below show
            // the bare text.
            PatrolPositionPresenter.getView(presenter).showItemResult(PatrolPositionPresenter.getKeyword(presenter) +
                    PatrolPositionPresenter.getContext(presenter).getString(R.string.str_task_timeout), 1);
        } else if (baseResponse.getResult() == 12006) {
            PatrolPositionPresenter.getView(presenter).showItemResult(PatrolPositionPresenter.getContext(presenter)
                    .getString(R.string.str_task_delete), 2);
        } else if (baseResponse.getResult() == 12007) {
            // Passes 1, whereas 12006 here passes 2, and PatrolTaskDetailHandler passes 2 for both
            // codes.
            PatrolPositionPresenter.getView(presenter).showItemResult(PatrolPositionPresenter.getContext(presenter)
                    .getString(R.string.str_point_delete), 1);
        } else {
            // Codes not listed above go to handleError, then the submit state is redrawn with
            // isMax false and the current list's emptiness.
            presenter.handleError(PatrolPositionPresenter.getView(presenter),
                    baseResponse.getResult(),
                    baseResponse.getMessage());
            //刷新界面
            PatrolPositionPresenter.getView(presenter).showSubmitState(false,
                    PatrolPositionPresenter.getPositionList(presenter).isEmpty());
        }
    }
}
