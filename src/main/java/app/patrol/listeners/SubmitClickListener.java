/*
 * Debounced click handler for the submission screen that forwards the clicked view to the
 * activity's onViewClicked. Through ButterKnife's base, clicks that arrive before it re-enables
 * itself are ignored, so one tap gives one call.
 */
package app.patrol.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity_ViewBinding;

/**
 * 点击事件
 */
public class SubmitClickListener extends DebouncingOnClickListener {

    public final PointSubmissionActivity activity;
    public final PointSubmissionActivity_ViewBinding binding;

    public SubmitClickListener(PointSubmissionActivity_ViewBinding owner, PointSubmissionActivity self) {
        this.binding = owner;
        this.activity = self;
    }

    @Override
    public void doClick(View p1) {
        activity.onViewClicked(p1);
    }
}
