/*
 * Forwards taps on views of the patrol statistics screen to the activity's onViewClicked handler.
 * Quick repeat taps are filtered by the butterknife base class before doClick is reached.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity_ViewBinding;

public class PatrolStatisticsTapClickListener extends DebouncingOnClickListener {
    public final PatrolStatisticsActivity_ViewBinding binding;
    public final PatrolStatisticsActivity activity;

    public PatrolStatisticsTapClickListener(PatrolStatisticsActivity_ViewBinding binding, PatrolStatisticsActivity activity) {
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
