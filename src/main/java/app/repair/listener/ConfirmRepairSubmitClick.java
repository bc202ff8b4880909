/*
 * Forwards a click from its view to the confirmation screen's onViewClicked, handing over the
 * clicked view; the debouncing base class makes sure a burst of taps produces a single call to
 * that handler.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity;
import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity_ViewBinding;

public class ConfirmRepairSubmitClick extends DebouncingOnClickListener {
    public final ConfirmRepairActivity_ViewBinding binding;
    public final ConfirmRepairActivity activity;

    public ConfirmRepairSubmitClick(ConfirmRepairActivity_ViewBinding binding, ConfirmRepairActivity activity) {this.binding =
                                                                                                                   binding;this.activity =
            activity;}

    @Override
    public void doClick(View view) {
        // This is the only work done per click; the view passed in is what the activity branches
        // on.
        activity.onViewClicked(view);
    }
}
