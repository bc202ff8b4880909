/*
 * Sends debounced clicks from a decoration screen view to the activity's onViewClicked. The
 * Butterknife base class drops rapid repeat taps before doClick runs. The view is passed through,
 * so the activity can see which control was tapped.
 */
package app.decoration.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.decoration.view.activity.DecorationActivity;
import com.telvozo.property.work.decoration.view.activity.DecorationActivity_ViewBinding;

public class DecorationActivityTapListener extends DebouncingOnClickListener {

    public final DecorationActivity_ViewBinding binding;
    public final DecorationActivity activity;

    public DecorationActivityTapListener(DecorationActivity_ViewBinding binding,
                                         DecorationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
