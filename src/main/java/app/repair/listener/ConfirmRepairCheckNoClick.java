/*
 * Forwards a click on its view to the confirmation screen's onViewClicked, passing the clicked
 * view so the activity can pick the right branch; the ButterKnife debouncing base class filters
 * out clicks that come in rapid succession.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity;
import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity_ViewBinding;

public class ConfirmRepairCheckNoClick extends DebouncingOnClickListener {
    public final ConfirmRepairActivity_ViewBinding binding;
    public final ConfirmRepairActivity activity;

    public ConfirmRepairCheckNoClick(ConfirmRepairActivity_ViewBinding binding, ConfirmRepairActivity activity) {this.binding =
                                                                                                                   binding;this.activity =
            activity;}

    @Override
    public void doClick(View view) {
        // No state is kept here; every click becomes one call to the activity with the same view
        // it arrived with.
        activity.onViewClicked(view);
    }
}
