/*
 * Debounced click handler that forwards a click to the detail activity's onViewClicked. Because it
 * extends DebouncingOnClickListener, taps that arrive before the debounce resets do not reach
 * doClick.
 */
package task.view.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.task.view.activity.TaskDetailActivity;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity_ViewBinding;

public class TaskDetailButterKnifeClickListener extends DebouncingOnClickListener {

    private final TaskDetailActivity activity;
    private final TaskDetailActivity_ViewBinding binding;

    public TaskDetailButterKnifeClickListener(TaskDetailActivity_ViewBinding taskDetailActivity_viewBinding, TaskDetailActivity activity) {
        this.binding = taskDetailActivity_viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
