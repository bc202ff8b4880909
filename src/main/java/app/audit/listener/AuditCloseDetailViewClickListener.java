/*
 * Forwards debounced view clicks on the close detail screen to its onViewClicked, leaving all
 * click logic to the activity.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity_ViewBinding;

public class AuditCloseDetailViewClickListener extends DebouncingOnClickListener {
    public final AuditCloseDetailActivity_ViewBinding binding;
    public final AuditCloseDetailActivity activity;
    public AuditCloseDetailViewClickListener(AuditCloseDetailActivity_ViewBinding binding, AuditCloseDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only by clicks that pass ButterKnife's debounce, so a double tap triggers the
     * activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
