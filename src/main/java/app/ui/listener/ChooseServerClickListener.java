/*
 * Relays a debounced click on a ChooseServerActivity view to the activity's onViewClicked, passing
 * the clicked view through. The binding and activity are fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.common.develop.view.ChooseServerActivity;
import com.telvozo.property.common.develop.view.ChooseServerActivity_ViewBinding;

public class ChooseServerClickListener extends DebouncingOnClickListener {
    public final ChooseServerActivity_ViewBinding binding;
    public final ChooseServerActivity activity;

    public ChooseServerClickListener(ChooseServerActivity_ViewBinding binding, ChooseServerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls this only for clicks it has not suppressed, so
     * a burst of taps reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
