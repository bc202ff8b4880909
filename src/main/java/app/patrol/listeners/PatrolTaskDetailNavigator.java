/*
 * Opens the task details screen for a tapped task in the task list. Only the task's id comes from
 * the tapped item; the other arguments are fixed at false, null and 0L.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

import app.patrol.adapter.PatrolTaskAdapter;

public class PatrolTaskDetailNavigator implements PatrolTaskAdapter.TaskListener {
    public final PatrolTaskActivity activity;

    public PatrolTaskDetailNavigator(PatrolTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskClick(GetPatrolTaskListResult result) {
        PatrolTaskDetailsActivity.start(activity, result.getTaskId(), false, null, 0L);
    }
}
