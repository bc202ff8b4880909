/*
 * Passes clicks from views on the patrol statistics screen to the activity's single onViewClicked
 * handler. The butterknife base class filters rapid repeat clicks before it calls doClick.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity_ViewBinding;

public class PatrolStatisticsActionClickListener extends DebouncingOnClickListener {
    public final PatrolStatisticsActivity_ViewBinding binding;
    public final PatrolStatisticsActivity activity;

    public PatrolStatisticsActionClickListener(PatrolStatisticsActivity_ViewBinding binding, PatrolStatisticsActivity activity) {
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
