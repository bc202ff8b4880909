/*
 * Sends clicks from views on the patrol task screen to the activity's onViewClicked handler. The
 * butterknife base class drops rapid repeat clicks, so doClick only sees the accepted ones.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity_ViewBinding;

public class PatrolTaskPressClickListener extends DebouncingOnClickListener {
    public final PatrolTaskActivity_ViewBinding binding;
    public final PatrolTaskActivity activity;

    public PatrolTaskPressClickListener(PatrolTaskActivity_ViewBinding binding, PatrolTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The activity receives the clicked view itself and uses it to tell which control was
        // pressed.
        activity.onViewClicked(p0);
    }
}
