/*
 * Hands the clicked view to SafeActivity.onViewClicked, which decides what to do; as a
 * DebouncingOnClickListener it drops repeat taps that arrive before the main thread's next pass.
 */
package mine.safe.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.safe.view.view.SafeActivity;
import com.telvozo.property.mine.setting.safe.view.view.SafeActivity_ViewBinding;

public class SafeActivityTopClickListener extends DebouncingOnClickListener {

    public final SafeActivity_ViewBinding binding;
    public final SafeActivity activity;

    public SafeActivityTopClickListener(SafeActivity_ViewBinding binding, SafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
