/*
 * Forwards a click from its view to the praise screen's onViewClicked with that view as the
 * argument, so the activity's single handler decides what the click does; the debouncing base
 * class suppresses clicks repeated too quickly.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity;
import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity_ViewBinding;

public class PraiseRepairBackClick extends DebouncingOnClickListener {
    public final PraiseRepairActivity_ViewBinding binding;
    public final PraiseRepairActivity activity;

    public PraiseRepairBackClick(PraiseRepairActivity_ViewBinding binding, PraiseRepairActivity activity) {this.binding =
                                                                                                                 binding;this.activity =
            activity;}

    @Override
    public void doClick(View view) {
        // No decision is made here; the activity distinguishes this click from others by the view
        // it receives.
        activity.onViewClicked(view);
    }
}
