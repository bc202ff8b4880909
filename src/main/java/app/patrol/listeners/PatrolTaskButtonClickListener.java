/*
 * Passes clicks from views on the patrol task screen to the activity's shared onViewClicked
 * handler. The butterknife base class filters rapid repeat clicks before doClick runs.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity_ViewBinding;

public class PatrolTaskButtonClickListener extends DebouncingOnClickListener {
    public final PatrolTaskActivity_ViewBinding binding;
    public final PatrolTaskActivity activity;

    public PatrolTaskButtonClickListener(PatrolTaskActivity_ViewBinding binding, PatrolTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view goes through unchanged, so the activity tells its controls apart by
        // that view.
        activity.onViewClicked(p0);
    }
}
