/*
 * Forwards a click to SafeActivity.onViewClicked with the clicked view, letting the activity pick
 * the action; ButterKnife's debouncing base class ignores further clicks until the main thread
 * runs again.
 */
package mine.safe.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.safe.view.view.SafeActivity;
import com.telvozo.property.mine.setting.safe.view.view.SafeActivity_ViewBinding;

public class SafeActivityBottomClickListener extends DebouncingOnClickListener {

    public final SafeActivity_ViewBinding binding;
    public final SafeActivity activity;

    public SafeActivityBottomClickListener(SafeActivity_ViewBinding binding, SafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
