/*
 * Tap listener for the announce detail screen that relies on ButterKnife's debouncing to drop
 * quick repeats and forwards the rest to onViewClicked.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity_ViewBinding;

public class AuditAnnounceDetailTapListener extends DebouncingOnClickListener {
   public final AuditAnnounceDetailActivity_ViewBinding binding;
   public final AuditAnnounceDetailActivity activity;
    public AuditAnnounceDetailTapListener(AuditAnnounceDetailActivity_ViewBinding binding, AuditAnnounceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The tapped view is passed to the activity unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
