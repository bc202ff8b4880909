/*
 * Sends clicks from views on the patrol statistics screen to the activity's onViewClicked handler.
 * The butterknife base class drops rapid repeat clicks, so doClick only sees the accepted ones.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity_ViewBinding;

public class PatrolStatisticsPressClickListener extends DebouncingOnClickListener {
    public final PatrolStatisticsActivity_ViewBinding binding;
    public final PatrolStatisticsActivity activity;

    public PatrolStatisticsPressClickListener(PatrolStatisticsActivity_ViewBinding binding, PatrolStatisticsActivity activity) {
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
