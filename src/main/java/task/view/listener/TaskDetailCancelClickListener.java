/*
 * Click handler that cancels the detail activity's dialog and then finishes the activity.
 */
package task.view.listener;

import android.view.View;

import com.telvozo.property.work.task.view.activity.TaskDetailActivity;

public class TaskDetailCancelClickListener implements View.OnClickListener {

    private final TaskDetailActivity activity;

    public TaskDetailCancelClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's dialog field must be non-null when this runs, or the call throws before
        // finish is reached.
        activity.dialog.cancel();
        activity.finish();
    }
}
