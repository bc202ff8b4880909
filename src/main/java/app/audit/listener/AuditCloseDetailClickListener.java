/*
 * Click listener for the close detail screen: ButterKnife's base class suppresses rapid repeat
 * clicks, and this class forwards the rest to onViewClicked.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity_ViewBinding;

public class AuditCloseDetailClickListener extends DebouncingOnClickListener {
   public final AuditCloseDetailActivity_ViewBinding binding;
   public final AuditCloseDetailActivity activity;
    public AuditCloseDetailClickListener(AuditCloseDetailActivity_ViewBinding binding, AuditCloseDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view argument is the clicked view, passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
