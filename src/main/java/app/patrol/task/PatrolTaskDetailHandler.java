/*
 * Handles one page of a patrol task detail response for PatrolPositionPresenter. A successful page
 * replaces or extends the presenter's position list and refreshes the view. Result codes 12006 and
 * 12007, and any other failure, each get their own view call.
 */
package app.patrol.task;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;

import io.reactivex.functions.Consumer;

public class PatrolTaskDetailHandler implements Consumer<BaseResponse<PatrolTaskDetailResult>> {
    public final PatrolPositionPresenter presenter;
    /**
     * A value of 1 marks the first page; only that page clears the list and uses the larger size
     * threshold.
     */
    public final int pageNo;

    public PatrolTaskDetailHandler(PatrolPositionPresenter presenter, int pageNo) {
        this.presenter = presenter;
        this.pageNo = pageNo;
    }

    @Override
    public void accept(BaseResponse<PatrolTaskDetailResult> baseResponse) throws Exception {
        // Runs before the result check, so submitting is disabled whatever the outcome.
        PatrolPositionPresenter.getView(presenter).setSubmitEnabled(false);
        if (baseResponse.isOk()) {
            if (pageNo == 1) {
                // A first page starts the list over, so results from earlier loads are not kept
                // alongside it.
                PatrolPositionPresenter.getPositionList(presenter).clear();
            }
            PatrolPositionPresenter.getPositionList(presenter).addAll(baseResponse.getParams().getPositions());
            int recordSize = baseResponse.getParams().getPositions().size();
            // A full page sets isMax: 50 or more records on page 1, or 20 or more on any later
            // page. For example, page 2 with 19 records gives false.
            boolean isMax = pageNo == 1 ? recordSize >= 50 : recordSize >= 20;
            PatrolPositionPresenter.getView(presenter).showSubmitState(isMax, PatrolPositionPresenter.getPositionList(presenter).isEmpty());
            //刷新界面
            PatrolPositionPresenter.getView(presenter).showTaskDetail(baseResponse.getParams());
        } else if (baseResponse.getResult() == 12006) {
            // Prefixes the presenter's keyword to the str_task_delete text; the 12007 branch below
            // does the same with str_point_delete.
            PatrolPositionPresenter.getView(presenter).showItemResult(PatrolPositionPresenter.getKeyword(presenter) +
                    PatrolPositionPresenter.getContext(presenter).getString(R.string.str_task_delete), 2);
        }else if (baseResponse.getResult() == 12007) {
            PatrolPositionPresenter.getView(presenter).showItemResult(PatrolPositionPresenter.getKeyword(presenter) +
                    PatrolPositionPresenter.getContext(presenter).getString(R.string.str_point_delete), 2);
        } else {
            // Other codes go to the shared handleError, then the submit state is redrawn with
            // isMax false.
            presenter.handleError(PatrolPositionPresenter.getView(presenter),
                    baseResponse.getResult(),
                    baseResponse.getMessage());
            //刷新界面
            PatrolPositionPresenter.getView(presenter).showSubmitState(false,
                    PatrolPositionPresenter.getPositionList(presenter).isEmpty());
        }
    }
}
