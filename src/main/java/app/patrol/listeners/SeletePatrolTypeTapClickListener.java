/*
 * Passes taps on the patrol type selection screen to the activity's single onViewClicked handler.
 * The butterknife base class filters rapid repeat taps before it calls doClick.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.SeletePatrolTypeActivity;
import com.telvozo.property.work.patrol.view.activity.SeletePatrolTypeActivity_ViewBinding;

public class SeletePatrolTypeTapClickListener extends DebouncingOnClickListener {
    public final SeletePatrolTypeActivity_ViewBinding binding;
    public final SeletePatrolTypeActivity activity;

    public SeletePatrolTypeTapClickListener(SeletePatrolTypeActivity_ViewBinding binding, SeletePatrolTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The tapped view goes through unchanged, so the activity tells its controls apart by that
        // view.
        activity.onViewClicked(p0);
    }
}
