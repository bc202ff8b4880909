/*
 * Passes debounced clicks on the audit activity's views straight to its onViewClicked, so a rapid
 * double tap reaches the activity only once.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditActivity;
import com.telvozo.property.work.audit.view.activity.AuditActivity_ViewBinding;

public class AuditActivityViewClickListener extends DebouncingOnClickListener {
    public final AuditActivity_ViewBinding binding;
    public final AuditActivity activity;
    public AuditActivityViewClickListener(AuditActivity_ViewBinding binding,AuditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * No filtering by view happens here, and the activity receives the clicked view as it is.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
