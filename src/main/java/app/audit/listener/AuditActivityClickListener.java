/*
 * Forwards clicks on the audit activity's bound views to the activity's onViewClicked, after
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat taps.
 */
package app.audit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.audit.view.activity.AuditActivity;
import com.telvozo.property.work.audit.view.activity.AuditActivity_ViewBinding;

public class AuditActivityClickListener extends DebouncingOnClickListener {
        public final AuditActivity_ViewBinding binding;
        public final AuditActivity activity;
        public AuditActivityClickListener(AuditActivity_ViewBinding binding,AuditActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        /**
         * Every click lands in onViewClicked, which alone decides what each click does.
         */
        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
