/*
 * Refreshes the task detail position list after loading. It marks positions that already have an
 * offline-stored submission, hands the list to the adapter and the activity, and ends the refresh
 * and load-more states.
 */
package app.patrol.listeners;

import com.telvozo.property.db.bean.PointStorageBean;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;
import app.data.PointStorageDao;
import app.patrol.task.PatrolPositionPresenter;

import java.util.List;

/**
 * 更新点位
 */
public class UpdatePositionsTask implements Runnable {
    public final PatrolTaskDetailsActivity activity;
    public final boolean isRefresh;

    public UpdatePositionsTask(PatrolTaskDetailsActivity self, boolean isRefresh) {
        this.activity = self;
        this.isRefresh = isRefresh;
    }

    @Override
    public void run() {
        // The presenter's list is changed in place, so the new statuses are visible to anyone else
        // holding that list.
        List<PatrolTaskDetailResult.PositionsDetail> positions = activity.presenter.getPositions();
        List<PointStorageBean> list = PointStorageDao.getInstance().findAll();
        // Each stored record for this task id turns a matching position from status 1 to status 7.
        // For example, a record with position id 12 changes position 12 if its status is 1; at any
        // other status it is left alone.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPonitCommintParams().getTaskId() == PatrolTaskDetailsActivity.getTaskId2(activity)) {
                for (int j = 0; j < positions.size(); j++) {
                    if (positions.get(j).getStatus() == 1
                            && list.get(i).getPonitCommintParams().getTaskPositionId() == positions.get(j).getTaskPositionId()) {
                        positions.get(j).setStatus(7);
                    }
                }
            }
        }
        // The same list goes to both the adapter and the activity, so both refer to the updated
        // statuses.
        PatrolTaskDetailsActivity.getTaskAdapter(activity).replaceData(positions);
        PatrolTaskDetailsActivity.setPositionsDetails(activity, positions);
        PatrolTaskDetailsActivity.getTaskAdapter(activity).notifyDataSetChanged();
        // The spinner stops whether the load was a refresh or not.
        activity.mSwipeRefreshLayout.setRefreshing(false);
        // A refresh marks load-more as complete; any other load calls loadMoreEnd, which ends
        // paging.
        if (isRefresh) {
            PatrolTaskDetailsActivity.getTaskAdapter(activity).loadMoreComplete();
        } else {
            PatrolTaskDetailsActivity.getTaskAdapter(activity).loadMoreEnd();
        }
    }
}
