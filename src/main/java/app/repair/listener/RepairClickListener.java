/*
 * Turns a click on its view into a call to the repair screen's no-argument onViewClicked, with the
 * debouncing base class discarding repeat clicks that arrive in quick succession.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.RepairActivity;
import com.telvozo.property.work.repair.view.activity.RepairActivity_ViewBinding;

public class RepairClickListener extends DebouncingOnClickListener {
    public final RepairActivity_ViewBinding binding;
    public final RepairActivity activity;

    public RepairClickListener(RepairActivity_ViewBinding binding, RepairActivity activity) {this.binding =
                                                                                                       binding;this.activity =
            activity;}

    @Override
    public void doClick(View view) {
        // The activity's handler takes no view, so every click routed through this listener
        // triggers the same action whichever view it is attached to.
        activity.onViewClicked();
    }
}
