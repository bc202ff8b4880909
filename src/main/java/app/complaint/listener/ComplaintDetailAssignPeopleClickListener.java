/*
 * Passes a click on its view to the detail activity's shared onViewClicked handler, after
 * ButterKnife's debouncing has dropped rapid repeat clicks. The clicked view is handed over
 * unchanged so the one handler can tell which control fired.
 */
package app.complaint.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity_ViewBinding;

public class ComplaintDetailAssignPeopleClickListener extends DebouncingOnClickListener {
    public final ComplaintDetailActivity_ViewBinding binding;
    public final ComplaintDetailActivity activity;
    public ComplaintDetailAssignPeopleClickListener(final ComplaintDetailActivity_ViewBinding binding, final ComplaintDetailActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        // Only the first click of a burst gets here, so the activity's handler does not run twice
        // for a double tap.
        activity.onViewClicked(p0);
    }
}
