/*
 * Debounced click handler for the task detail screen. It calls the activity's onViewClicked with
 * no arguments, so every view bound to it triggers the same action, whichever view was tapped.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity_ViewBinding;

/**
 * 点击事件
 */
public class TaskDetailClickListener extends DebouncingOnClickListener {
    public final PatrolTaskDetailsActivity_ViewBinding binding;
    public final PatrolTaskDetailsActivity activity;

    public TaskDetailClickListener(PatrolTaskDetailsActivity_ViewBinding owner, PatrolTaskDetailsActivity self) {
        this.binding = owner;
        this.activity = self;
    }

    @Override
    public void doClick(View p1) {
        activity.onViewClicked();
    }
}
