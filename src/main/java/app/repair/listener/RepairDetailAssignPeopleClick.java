/*
 * Forwards a click from its view to the repair detail screen's onViewClicked, passing the clicked
 * view so the activity's shared handler can branch on it; the debouncing base class drops repeated
 * clicks fired in rapid succession.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity_ViewBinding;

public class RepairDetailAssignPeopleClick extends DebouncingOnClickListener {
    public final RepairDetailActivity_ViewBinding binding;
    public final RepairDetailActivity activity;

    public RepairDetailAssignPeopleClick(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {this.binding =
                                                                                                                 binding;this.activity =
            activity;}

    @Override
    public void doClick(View view) {
        // This listener holds no state of its own; each click turns into exactly one call with the
        // original view.
        activity.onViewClicked(view);
    }
}
