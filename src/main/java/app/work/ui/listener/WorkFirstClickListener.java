/*
 * Sends each debounced click on to the work fragment's onViewClicked along with the clicked view.
 * ButterKnife's DebouncingOnClickListener discards clicks that arrive before its debounce resets,
 * so quick double taps act once.
 */
package app.work.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.work.view.activity.WorkFragment;
import com.telvozo.property.work.work.view.activity.WorkFragment_ViewBinding;

public class WorkFirstClickListener extends DebouncingOnClickListener {

    public final WorkFragment_ViewBinding binding;

    public final WorkFragment fragment;

    public WorkFirstClickListener(WorkFragment_ViewBinding binding, WorkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
