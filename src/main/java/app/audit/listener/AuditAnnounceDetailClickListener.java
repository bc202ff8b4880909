/*
 * Sends debounced clicks on announce detail views to the activity, which owns all click handling
 * for that screen.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity_ViewBinding;

public class AuditAnnounceDetailClickListener extends DebouncingOnClickListener {
   public final AuditAnnounceDetailActivity_ViewBinding binding;
   public final AuditAnnounceDetailActivity activity;
    public AuditAnnounceDetailClickListener(AuditAnnounceDetailActivity_ViewBinding binding,AuditAnnounceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called from DebouncingOnClickListener's onClick; repeat taps that arrive before clicks are
     * re-enabled never get here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
