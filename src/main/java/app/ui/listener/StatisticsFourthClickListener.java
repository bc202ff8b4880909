/*
 * Relays a debounced click on a StatisticsActivity view to the activity's onViewClicked, passing
 * the clicked view through. The binding and activity are fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.common.develop.view.StatisticsActivity;
import com.telvozo.property.common.develop.view.StatisticsActivity_ViewBinding;

public class StatisticsFourthClickListener extends DebouncingOnClickListener {
    public final StatisticsActivity_ViewBinding binding;
    public final StatisticsActivity activity;

    public StatisticsFourthClickListener(StatisticsActivity_ViewBinding binding, StatisticsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class invokes this only for clicks it lets through, so rapid repeated
     * taps reach the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
