/*
 * Routes clicks from the patrol type selection screen to the activity's shared onViewClicked
 * method. Repeat clicks in quick succession are filtered by the butterknife base class before
 * doClick runs.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.SeletePatrolTypeActivity;
import com.telvozo.property.work.patrol.view.activity.SeletePatrolTypeActivity_ViewBinding;

public class SeletePatrolTypeViewClickListener extends DebouncingOnClickListener {
    public final SeletePatrolTypeActivity_ViewBinding binding;
    public final SeletePatrolTypeActivity activity;

    public SeletePatrolTypeViewClickListener(SeletePatrolTypeActivity_ViewBinding binding, SeletePatrolTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The view that was clicked is handed on as is, and the activity branches on it to choose
        // its action.
        activity.onViewClicked(p0);
    }
}
