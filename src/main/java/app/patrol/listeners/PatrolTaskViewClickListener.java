/*
 * Hands clicks on the patrol task screen's views to the activity's onViewClicked method. The
 * butterknife base class screens out rapid repeat clicks, so only accepted ones reach doClick.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity_ViewBinding;

public class PatrolTaskViewClickListener extends DebouncingOnClickListener {
    public final PatrolTaskActivity_ViewBinding binding;
    public final PatrolTaskActivity activity;

    public PatrolTaskViewClickListener(PatrolTaskActivity_ViewBinding binding, PatrolTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is given to the activity as is, which uses it to pick the action to
        // run.
        activity.onViewClicked(p0);
    }
}
