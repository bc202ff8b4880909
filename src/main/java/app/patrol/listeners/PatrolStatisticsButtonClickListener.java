/*
 * Routes clicks from the patrol statistics screen to the activity's shared onViewClicked method.
 * Repeat taps in quick succession are filtered by the butterknife base class before doClick runs.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity_ViewBinding;

public class PatrolStatisticsButtonClickListener extends DebouncingOnClickListener {
    public final PatrolStatisticsActivity_ViewBinding binding;
    public final PatrolStatisticsActivity activity;

    public PatrolStatisticsButtonClickListener(PatrolStatisticsActivity_ViewBinding binding, PatrolStatisticsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The view that was clicked is handed on as is, and the activity branches on it to decide
        // what to do.
        activity.onViewClicked(p0);
    }
}
