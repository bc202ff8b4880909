/*
 * Routes debounced clicks on the close detail screen's bound views to the activity's
 * onViewClicked.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity_ViewBinding;

public class AuditCloseDetailBindingClickListener extends DebouncingOnClickListener {
   public final AuditCloseDetailActivity_ViewBinding binding;
   public final AuditCloseDetailActivity activity;
    public AuditCloseDetailBindingClickListener(AuditCloseDetailActivity_ViewBinding binding, AuditCloseDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Both references are final and set in the constructor, so the listener always forwards to the
     * activity it was built with.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
