/*
 * Another debounced forwarder for the announce detail screen: ButterKnife filters out rapid repeat
 * clicks, and the remaining ones call the activity's onViewClicked.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity_ViewBinding;

public class AuditAnnounceDetailViewClickListener extends DebouncingOnClickListener {
   public final AuditAnnounceDetailActivity_ViewBinding binding;
   public final AuditAnnounceDetailActivity activity;
    public AuditAnnounceDetailViewClickListener(AuditAnnounceDetailActivity_ViewBinding binding, AuditAnnounceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Holds no state of its own beyond the two references set once in the constructor.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
