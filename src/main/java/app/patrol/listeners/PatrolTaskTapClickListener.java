/*
 * Forwards taps on views of the patrol task screen to the activity's onViewClicked handler. Quick
 * repeat taps are filtered by the butterknife base class before doClick is reached.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity_ViewBinding;

public class PatrolTaskTapClickListener extends DebouncingOnClickListener {
    public final PatrolTaskActivity_ViewBinding binding;
    public final PatrolTaskActivity activity;

    public PatrolTaskTapClickListener(PatrolTaskActivity_ViewBinding binding, PatrolTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The tapped view is passed through untouched, so the activity can work out which control
        // fired.
        activity.onViewClicked(p0);
    }
}
