/*
 * Sends each click on its view through to the confirmation screen's onViewClicked with that view
 * as the argument; repeat clicks fired before the debouncing base class re-enables clicking are
 * dropped before doClick runs.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity;
import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity_ViewBinding;

public class ConfirmRepairCheckYesClick extends DebouncingOnClickListener {
    public final ConfirmRepairActivity_ViewBinding binding;
    public final ConfirmRepairActivity activity;

    public ConfirmRepairCheckYesClick(ConfirmRepairActivity_ViewBinding binding, ConfirmRepairActivity activity) {this.binding =
                                                                                                                   binding;this.activity =
            activity;}

    @Override
    public void doClick(View view) {
        // Any behaviour change belongs in the activity's onViewClicked, since this method only
        // passes the view along.
        activity.onViewClicked(view);
    }
}
