/*
 * Forwards a click on the view PatrolTaskAdapter attaches it to, calling onTaskClick with the
 * bound task result. The listener is read when the click happens, so nothing is reported while it
 * is null.
 */
package app.patrol.adapter;

import android.view.View;

import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;

public class TaskClickListener implements View.OnClickListener {
    public final PatrolTaskAdapter adapter;
    public final GetPatrolTaskListResult task;

    public TaskClickListener(PatrolTaskAdapter adapter, GetPatrolTaskListResult task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        if (PatrolTaskAdapter.getListener(adapter) != null) {
            PatrolTaskAdapter.getListener(adapter).onTaskClick(task);
        }
    }

}
