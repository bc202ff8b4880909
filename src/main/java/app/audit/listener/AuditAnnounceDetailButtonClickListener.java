/*
 * Debounced click listener for a button on the announce detail screen; each accepted click is
 * handed to the activity's onViewClicked along with the clicked view.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity_ViewBinding;

public class AuditAnnounceDetailButtonClickListener  extends DebouncingOnClickListener { public final AuditAnnounceDetailActivity_ViewBinding binding;
   public final AuditAnnounceDetailActivity activity;
    public AuditAnnounceDetailButtonClickListener(AuditAnnounceDetailActivity_ViewBinding binding, AuditAnnounceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that the debouncing base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
