/*
 * Routes a click on a close-request control to the activity's onViewClicked. Rapid repeat clicks
 * are filtered by the butterknife base class.
 */
package app.ui.closerequest.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.common.view.activity.RequestCloseActivity;
import com.telvozo.property.work.common.view.activity.RequestCloseActivity_ViewBinding;

public class RequestCloseClickListenerTwo extends DebouncingOnClickListener {
    public final RequestCloseActivity_ViewBinding binding;
    public final RequestCloseActivity activity;

    public RequestCloseClickListenerTwo(RequestCloseActivity_ViewBinding binding, RequestCloseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the clicked view and decides what it means.
        this.activity.onViewClicked(view);
    }
}
